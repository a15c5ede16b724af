/*
 * A childless generator node typed RandomGen of Integer. Its accessors report zero children and
 * return null for any index. Nothing is added to attribute tables here. The Prodleton constructs a
 * new instance and ignores the arrays it is given.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::RandomGen<Integer> ::=
public final class PrandomInteger extends NRandomGen {

  public PrandomInteger() {
    super(false);
  }

  /**
   * No array backs the children, so all indices yield null.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:randomInteger"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new BaseTypeRep("Integer")); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PrandomInteger> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PrandomInteger> {
    public String getName() { return "silver:core:randomInteger"; }
    /**
     * Neither argument array is consulted.
     */
    public PrandomInteger constructDirect(final Object[] children, final Object[] annos) { return new PrandomInteger(); }
  }
  public RTTIManager.Prodleton<PrandomInteger> getProdleton() { return prodleton; }
}
