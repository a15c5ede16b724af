/*
 * A random-generator node that holds one value. Its type is RandomGen applied to an open type
 * variable. Its initializer sets no attribute equations, and it declares no synthesized table, so
 * here it only stores its child and reports its name and type. The Prodleton rebuilds it from a
 * one-element child array.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::RandomGen<a> ::= value::a
public final class PpureRandomGen extends NRandomGen {
  /**
   * One slot for the value, which stays unevaluated until getChild is called.
   */
  private final Object[] children;

  public PpureRandomGen(final Object c_value) {
    super(false);
    this.children = new Object[] {c_value};
  }

  /**
   * Stores the forced value in place, so repeated access reuses it.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:pureRandomGen"; }
  /**
   * VarTypeRep leaves the element type open because the held value can be of any type.
   */
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PpureRandomGen> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PpureRandomGen> {
    public String getName() { return "silver:core:pureRandomGen"; }
    /**
     * Uses only children[0]; annos is ignored and extra entries are dropped.
     */
    public PpureRandomGen constructDirect(final Object[] children, final Object[] annos) { return new PpureRandomGen(children[0]); }
  }
  public RTTIManager.Prodleton<PpureRandomGen> getProdleton() { return prodleton; }
}
