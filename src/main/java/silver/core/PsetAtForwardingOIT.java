/*
 * A childless node of type OriginInfoType that serves only as a marker value. Child accessors give
 * null and the count is zero. No equations are registered. The Prodleton recreates an instance and
 * ignores whatever arrays it receives.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::OriginInfoType ::=
public final class PsetAtForwardingOIT extends NOriginInfoType {

  public PsetAtForwardingOIT() {
    super(false);
  }

  /**
   * Null for any index because this node has no children.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:setAtForwardingOIT"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfoType"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PsetAtForwardingOIT> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsetAtForwardingOIT> {
    public String getName() { return "silver:core:setAtForwardingOIT"; }
    /**
     * The argument arrays are unused since the constructor takes no arguments.
     */
    public PsetAtForwardingOIT constructDirect(final Object[] children, final Object[] annos) { return new PsetAtForwardingOIT(); }
  }
  public RTTIManager.Prodleton<PsetAtForwardingOIT> getProdleton() { return prodleton; }
}
