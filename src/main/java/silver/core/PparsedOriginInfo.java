/*
 * Origin information that points at a source Location, held lazily as its only child.
 * initProductionAttributeDefinitions assigns nothing, so the synthesized table stays all null
 * here. The Prodleton rebuilds the node from children[0].
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::OriginInfo ::= location::Location
public final class PparsedOriginInfo extends NOriginInfo {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Holds just the location at index 0, so the child count is always 1.
   */
  private final Object[] children;

  public PparsedOriginInfo(final Object c_location) {
    super(false);
    this.children = new Object[] {c_location};
  }

  /**
   * Forces the location on first access and stores the forced value back, so getChildLazy
   * afterwards returns it forced.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:parsedOriginInfo"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfo"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PparsedOriginInfo> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PparsedOriginInfo> {
    public String getName() { return "silver:core:parsedOriginInfo"; }
    /**
     * children[0] is the location, and annos is ignored.
     */
    public PparsedOriginInfo constructDirect(final Object[] children, final Object[] annos) { return new PparsedOriginInfo(children[0]); }
  }
  public RTTIManager.Prodleton<PparsedOriginInfo> getProdleton() { return prodleton; }
}
