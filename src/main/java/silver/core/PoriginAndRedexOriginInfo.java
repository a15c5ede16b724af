/*
 * Records origin information made of four lazily held values: the origin, the redex, a list of
 * OriginNote notes and a newlyConstructed flag. initProductionAttributeDefinitions assigns
 * nothing, so the synthesized table stays all null here. The Prodleton rebuilds the node from a
 * positional children array.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::OriginInfo ::= origin::a redex::b notes::[OriginNote] newlyConstructed::Boolean
public final class PoriginAndRedexOriginInfo extends NOriginInfo {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The order is origin, redex, notes, newlyConstructed, and constructDirect depends on it. origin
   * and redex may have any type.
   */
  private final Object[] children;

  public PoriginAndRedexOriginInfo(final Object c_origin, final Object c_redex, final Object c_notes, final Object c_newlyConstructed) {
    super(false);
    this.children = new Object[] {c_origin, c_redex, c_notes, c_newlyConstructed};
  }

  /**
   * Forces the child on first access and stores the forced value back, so later lazy reads return
   * it forced.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:originAndRedexOriginInfo"; }
  /**
   * Every type variable of the production is hidden, so the type is plain OriginInfo.
   */
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfo"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PoriginAndRedexOriginInfo> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PoriginAndRedexOriginInfo> {
    public String getName() { return "silver:core:originAndRedexOriginInfo"; }
    /**
     * children[0] to children[3] map in order, and annos is ignored.
     */
    public PoriginAndRedexOriginInfo constructDirect(final Object[] children, final Object[] annos) { return new PoriginAndRedexOriginInfo(children[0], children[1], children[2], children[3]); }
  }
  public RTTIManager.Prodleton<PoriginAndRedexOriginInfo> getProdleton() { return prodleton; }
}
