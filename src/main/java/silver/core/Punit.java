/*
 * The unit value: a node with no children and no attribute equations, used as the result of IO
 * actions that produce nothing.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::Unit ::=
public final class Punit extends NUnit {

  /**
   * The flag goes straight to NUnit; the no-argument constructor below passes false.
   */
  public Punit(final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }
  public Punit() { this(false); }

  /**
   * There are no children, so any index gives null, with no bounds check.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:unit"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:Unit"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<Punit> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Punit> {
    public String getName() { return "silver:core:unit"; }
    /**
     * Both arrays are ignored, since a unit has no children or annotations.
     */
    public Punit constructDirect(final Object[] children, final Object[] annos) { return new Punit(); }
  }
  public RTTIManager.Prodleton<Punit> getProdleton() { return prodleton; }
}
