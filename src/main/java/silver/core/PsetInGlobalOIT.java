/*
 * Defines silver:core:setInGlobalOIT as an OriginInfoType production with no children, so getChild
 * and getChildLazy return null and the child count is zero. It contributes no attribute equations.
 * Instances are made by the constructor or by the prodleton, which ignores its input arrays.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::OriginInfoType ::=
public final class PsetInGlobalOIT extends NOriginInfoType {

  public PsetInGlobalOIT() {
    super(false);
  }

  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:setInGlobalOIT"; }
  /**
   * Reports the plain OriginInfoType type, with no type arguments.
   */
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfoType"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PsetInGlobalOIT> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsetInGlobalOIT> {
    public String getName() { return "silver:core:setInGlobalOIT"; }
    public PsetInGlobalOIT constructDirect(final Object[] children, final Object[] annos) { return new PsetInGlobalOIT(); }
  }
  public RTTIManager.Prodleton<PsetInGlobalOIT> getProdleton() { return prodleton; }
}
