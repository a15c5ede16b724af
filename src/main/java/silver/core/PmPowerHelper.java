/*
 * A production with no children and no attribute definitions. Its Prodleton ignores both arrays it
 * is given and returns a new instance.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::MPowerHelper ::=
public final class PmPowerHelper extends NMPowerHelper {

  public PmPowerHelper() {
    super(false);
  }

  /**
   * With no children, the accessors return null for any index, and getNumberOfChildren reports 0.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:mPowerHelper"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:MPowerHelper"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PmPowerHelper> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PmPowerHelper> {
    public String getName() { return "silver:core:mPowerHelper"; }
    public PmPowerHelper constructDirect(final Object[] children, final Object[] annos) { return new PmPowerHelper(); }
  }
  public RTTIManager.Prodleton<PmPowerHelper> getProdleton() { return prodleton; }
}
