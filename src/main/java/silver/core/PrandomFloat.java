/*
 * A leaf generator node typed RandomGen of Float. It carries no children, so both child accessors
 * give null for any index and the count is zero. The initializer defines no equations. The
 * Prodleton builds a fresh instance regardless of input.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::RandomGen<Float> ::=
public final class PrandomFloat extends NRandomGen {

  public PrandomFloat() {
    super(false);
  }

  /**
   * Returns null for every index instead of failing, since there is no child array.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:randomFloat"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new BaseTypeRep("Float")); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PrandomFloat> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PrandomFloat> {
    public String getName() { return "silver:core:randomFloat"; }
    /**
     * children and annos are never read.
     */
    public PrandomFloat constructDirect(final Object[] children, final Object[] annos) { return new PrandomFloat(); }
  }
  public RTTIManager.Prodleton<PrandomFloat> getProdleton() { return prodleton; }
}
