/*
 * A childless marker node typed OriginInfoType. Both accessors return null for any index, and the
 * child count is zero. The initializer adds no equations. The Prodleton builds a new instance
 * without reading children or annotations.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::OriginInfoType ::=
public final class PsetAtConstructionOIT extends NOriginInfoType {

  public PsetAtConstructionOIT() {
    super(false);
  }

  /**
   * Returns null for every index, since the node has no children.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:setAtConstructionOIT"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfoType"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PsetAtConstructionOIT> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsetAtConstructionOIT> {
    public String getName() { return "silver:core:setAtConstructionOIT"; }
    /**
     * Neither children nor annos is read here.
     */
    public PsetAtConstructionOIT constructDirect(final Object[] children, final Object[] annos) { return new PsetAtConstructionOIT(); }
  }
  public RTTIManager.Prodleton<PsetAtConstructionOIT> getProdleton() { return prodleton; }
}
