/*
 * A childless generator node typed RandomGen of RandomToken. All child accessors return null and
 * the count is zero. The initializer defines no equations. The Prodleton builds a new instance
 * without reading its inputs.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::RandomGen<RandomToken> ::=
public final class PrandomToken_ extends NRandomGen {

  public PrandomToken_() {
    super(false);
  }

  /**
   * Null for every index because the node has no children.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:randomToken_"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new BaseTypeRep("silver:core:RandomToken")); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PrandomToken_> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PrandomToken_> {
    public String getName() { return "silver:core:randomToken_"; }
    /**
     * children and annos go unused since the constructor takes nothing.
     */
    public PrandomToken_ constructDirect(final Object[] children, final Object[] annos) { return new PrandomToken_(); }
  }
  public RTTIManager.Prodleton<PrandomToken_> getProdleton() { return prodleton; }
}
