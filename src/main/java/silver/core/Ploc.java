/*
 * A source Location holding seven children: filename, line, column, endLine, endColumn, index and
 * endIndex. Each synthesized attribute returns the child at its own position. The Prodleton copies
 * children in that same order, so the constructor order, the array order and the attribute indices
 * must stay aligned.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::Location ::= filename::String line::Integer column::Integer endLine::Integer endColumn::Integer index::Integer endIndex::Integer
public final class Ploc extends NLocation {
  /**
   * This static array is shared by all Location nodes and filled by
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public Ploc(final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
    super(false);
    this.children = new Object[] {c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex};
  }

  /**
   * Demanded values are written back, so each child is evaluated at most once.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:loc"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:Location"); }

  static void initProductionAttributeDefinitions() {
    // Each attribute returns one child as stored; reordering the children would shift which value
    // each attribute reports.
    synthesizedAttributes[Init.silver_core_filename__ON__silver_core_Location] = context -> context.childAsIs(0);
    synthesizedAttributes[Init.silver_core_line__ON__silver_core_Location] = context -> context.childAsIs(1);
    synthesizedAttributes[Init.silver_core_column__ON__silver_core_Location] = context -> context.childAsIs(2);
    synthesizedAttributes[Init.silver_core_endLine__ON__silver_core_Location] = context -> context.childAsIs(3);
    synthesizedAttributes[Init.silver_core_endColumn__ON__silver_core_Location] = context -> context.childAsIs(4);
    synthesizedAttributes[Init.silver_core_index__ON__silver_core_Location] = context -> context.childAsIs(5);
    synthesizedAttributes[Init.silver_core_endIndex__ON__silver_core_Location] = context -> context.childAsIs(6);
  }

  public static final RTTIManager.Prodleton<Ploc> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Ploc> {
    public String getName() { return "silver:core:loc"; }
    /**
     * The array is read by fixed positions 0 to 6, so it must hold at least seven entries.
     */
    public Ploc constructDirect(final Object[] children, final Object[] annos) { return new Ploc(children[0], children[1], children[2], children[3], children[4], children[5], children[6]); }
  }
  public RTTIManager.Prodleton<Ploc> getProdleton() { return prodleton; }
}
