/*
 * The apRandomGen production of RandomGen, with two children, f and g, kept in a two-slot array.
 * getChild forces a slot with Util.demand and stores the result back, while getChildLazy returns
 * the slot untouched. The prodleton rebuilds the node from the first two entries of its children
 * array.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::RandomGen<b> ::= f::RandomGen<(b ::= a)> g::RandomGen<a>
public final class PapRandomGen extends NRandomGen {
  private final Object[] children;

  public PapRandomGen(final Object c_f, final Object c_g) {
    super(false);
    // Index 0 is f and index 1 is g, and constructDirect relies on this order.
    this.children = new Object[] {c_f, c_g};
  }

  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:apRandomGen"; }
  /**
   * Builds a new type object on each call: RandomGen applied to a fresh VarTypeRep.
   */
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PapRandomGen> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PapRandomGen> {
    public String getName() { return "silver:core:apRandomGen"; }
    /**
     * The children array needs at least two entries, and annos is ignored.
     */
    public PapRandomGen constructDirect(final Object[] children, final Object[] annos) { return new PapRandomGen(children[0], children[1]); }
  }
  public RTTIManager.Prodleton<PapRandomGen> getProdleton() { return prodleton; }
}
