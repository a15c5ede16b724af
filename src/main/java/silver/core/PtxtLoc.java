/*
 * A Location made from nothing but a text, used where no source position exists. Its filename
 * attribute gives the text child as stored. All six numeric position attributes give -1: line,
 * column, end line, end column, index and end index. The equations are put into the static array
 * by initProductionAttributeDefinitions, which must have run before any of them is read.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::Location ::= text::String
public final class PtxtLoc extends NLocation {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public PtxtLoc(final Object c_text) {
    super(false);
    this.children = new Object[] {c_text};
  }

  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:txtLoc"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:Location"); }

  static void initProductionAttributeDefinitions() {
    // childAsIs hands back the child without decorating it, so the filename is exactly the text
    // passed to the constructor.
    synthesizedAttributes[Init.silver_core_filename__ON__silver_core_Location] = context -> context.childAsIs(0);
    // This and the five equations below all answer -1, so any two txtLoc locations compare equal
    // on every position field whatever their text.
    synthesizedAttributes[Init.silver_core_line__ON__silver_core_Location] = context -> -1;
    synthesizedAttributes[Init.silver_core_column__ON__silver_core_Location] = context -> -1;
    synthesizedAttributes[Init.silver_core_endLine__ON__silver_core_Location] = context -> -1;
    synthesizedAttributes[Init.silver_core_endColumn__ON__silver_core_Location] = context -> -1;
    synthesizedAttributes[Init.silver_core_index__ON__silver_core_Location] = context -> -1;
    synthesizedAttributes[Init.silver_core_endIndex__ON__silver_core_Location] = context -> -1;
  }

  public static final RTTIManager.Prodleton<PtxtLoc> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtxtLoc> {
    public String getName() { return "silver:core:txtLoc"; }
    public PtxtLoc constructDirect(final Object[] children, final Object[] annos) { return new PtxtLoc(children[0]); }
  }
  public RTTIManager.Prodleton<PtxtLoc> getProdleton() { return prodleton; }
}
