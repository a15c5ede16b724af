/*
 * Origin information carrying only a description string, held lazily as its one child.
 * initProductionAttributeDefinitions assigns nothing, so the synthesized table stays all null
 * here. The Prodleton rebuilds the node from children[0].
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::OriginInfo ::= description::String
public final class PotherOriginInfo extends NOriginInfo {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Holds just the description at index 0, so the child count is always 1.
   */
  private final Object[] children;

  public PotherOriginInfo(final Object c_description) {
    super(false);
    this.children = new Object[] {c_description};
  }

  /**
   * Forces the description on first access and stores the forced value back, so later lazy reads
   * return it forced.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:otherOriginInfo"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfo"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PotherOriginInfo> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PotherOriginInfo> {
    public String getName() { return "silver:core:otherOriginInfo"; }
    /**
     * children[0] is the description, and annos is ignored.
     */
    public PotherOriginInfo constructDirect(final Object[] children, final Object[] annos) { return new PotherOriginInfo(children[0]); }
  }
  public RTTIManager.Prodleton<PotherOriginInfo> getProdleton() { return prodleton; }
}
