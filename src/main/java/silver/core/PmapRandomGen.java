/*
 * A RandomGen node holding two children, f and g, with no attribute definitions here. Its
 * Prodleton rebuilds it from the first two array slots.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::RandomGen<b> ::= f::(b ::= a) g::RandomGen<a>
public final class PmapRandomGen extends NRandomGen {
  private final Object[] children;

  public PmapRandomGen(final Object c_f, final Object c_g) {
    super(false);
    this.children = new Object[] {c_f, c_g};
  }

  /**
   * The demanded value is saved over the deferred form in children.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:mapRandomGen"; }
  /**
   * Only the result parameter appears in the type, as a fresh variable; the types of f and g are
   * not recorded.
   */
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PmapRandomGen> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PmapRandomGen> {
    public String getName() { return "silver:core:mapRandomGen"; }
    /**
     * Children 0 and 1 become f and g in that order.
     */
    public PmapRandomGen constructDirect(final Object[] children, final Object[] annos) { return new PmapRandomGen(children[0], children[1]); }
  }
  public RTTIManager.Prodleton<PmapRandomGen> getProdleton() { return prodleton; }
}
