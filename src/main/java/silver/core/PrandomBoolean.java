/*
 * A leaf generator node for Boolean values with no children. Every child accessor returns null and
 * the count is zero. No attribute equations are set here. The Prodleton rebuilds it without
 * reading its arguments.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::RandomGen<Boolean> ::=
public final class PrandomBoolean extends NRandomGen {

  public PrandomBoolean() {
    super(false);
  }

  /**
   * There are no children, so any index returns null rather than throwing.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:randomBoolean"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new BaseTypeRep("Boolean")); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PrandomBoolean> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PrandomBoolean> {
    public String getName() { return "silver:core:randomBoolean"; }
    /**
     * Both arrays are ignored because this node takes no arguments.
     */
    public PrandomBoolean constructDirect(final Object[] children, final Object[] annos) { return new PrandomBoolean(); }
  }
  public RTTIManager.Prodleton<PrandomBoolean> getProdleton() { return prodleton; }
}
