/*
 * Origin information holding an origin value of any type and a newlyConstructed flag, both lazy.
 * initProductionAttributeDefinitions assigns nothing, so the synthesized table stays all null. The
 * Prodleton rebuilds the node from a two-element children array.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::OriginInfo ::= origin::a newlyConstructed::Boolean
public final class PoriginOriginInfo extends NOriginInfo {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Index 0 is origin and index 1 is newlyConstructed, and constructDirect depends on this order.
   */
  private final Object[] children;

  public PoriginOriginInfo(final Object c_origin, final Object c_newlyConstructed) {
    super(false);
    this.children = new Object[] {c_origin, c_newlyConstructed};
  }

  /**
   * Forces the child on first access and writes the forced value back, so getChildLazy afterwards
   * returns it forced.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:originOriginInfo"; }
  /**
   * The origin's type variable is hidden, so the type is plain OriginInfo.
   */
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfo"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PoriginOriginInfo> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PoriginOriginInfo> {
    public String getName() { return "silver:core:originOriginInfo"; }
    /**
     * children[0] is origin and children[1] is newlyConstructed; annos is ignored.
     */
    public PoriginOriginInfo constructDirect(final Object[] children, final Object[] annos) { return new PoriginOriginInfo(children[0], children[1]); }
  }
  public RTTIManager.Prodleton<PoriginOriginInfo> getProdleton() { return prodleton; }
}
