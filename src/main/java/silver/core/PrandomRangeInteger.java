/*
 * A generator node for Integer values built from two children, lo then hi. Both stay lazy until
 * demanded. The empty initializer sets no attribute equations, so only structure and type are
 * defined here.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::RandomGen<Integer> ::= lo::Integer hi::Integer
public final class PrandomRangeInteger extends NRandomGen {
  /**
   * Index 0 is lo and index 1 is hi; the constructor and constructDirect keep this order.
   */
  private final Object[] children;

  public PrandomRangeInteger(final Object c_lo, final Object c_hi) {
    super(false);
    this.children = new Object[] {c_lo, c_hi};
  }

  /**
   * Forces the chosen child and caches it in its slot; an index other than 0 or 1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:randomRangeInteger"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new BaseTypeRep("Integer")); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PrandomRangeInteger> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PrandomRangeInteger> {
    public String getName() { return "silver:core:randomRangeInteger"; }
    /**
     * An array with fewer than two entries throws here; extra entries and annos are ignored.
     */
    public PrandomRangeInteger constructDirect(final Object[] children, final Object[] annos) { return new PrandomRangeInteger(children[0], children[1]); }
  }
  public RTTIManager.Prodleton<PrandomRangeInteger> getProdleton() { return prodleton; }
}
