/*
 * Node that binds one random-generator computation to a function yielding the next, holding the
 * generator g and the function f as its two children. initProductionAttributeDefinitions assigns
 * nothing here. Unlike the IO and State binds, this class declares no attribute tables of its own.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::RandomGen<b> ::= g::RandomGen<a> f::(RandomGen<b> ::= a)
public final class PbindRandomGen extends NRandomGen {
  private final Object[] children;

  public PbindRandomGen(final Object c_g, final Object c_f) {
    super(false);
    this.children = new Object[] {c_g, c_f};
  }

  /**
   * Stores the demanded child back into its slot, while getChildLazy returns the slot unforced.
   * Callers choose which of the two behaviours they need.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:bindRandomGen"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PbindRandomGen> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PbindRandomGen> {
    public String getName() { return "silver:core:bindRandomGen"; }
    /**
     * Children are taken positionally, g first and then f; annotations are not used.
     */
    public PbindRandomGen constructDirect(final Object[] children, final Object[] annos) { return new PbindRandomGen(children[0], children[1]); }
  }
  public RTTIManager.Prodleton<PbindRandomGen> getProdleton() { return prodleton; }
}
