/*
 * An AST node that wraps one Float child. No synthesized attribute definitions are given here, so
 * initProductionAttributeDefinitions has nothing to fill. The node can be rebuilt through its
 * prodleton from a child array.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::AST ::= f::Float
public final class PfloatAST extends NAST {
  /**
   * There is exactly one slot, for the Float.
   */
  private final Object[] children;

  public PfloatAST(final Object c_f) {
    super(false);
    this.children = new Object[] {c_f};
  }

  /**
   * Forces the Float once and stores the forced value back in its slot.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:floatAST"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:AST"); }

  /**
   * Intentionally fills no attribute definitions.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PfloatAST> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PfloatAST> {
    public String getName() { return "silver:core:floatAST"; }
    /**
     * Builds from children[0] and ignores annotations.
     */
    public PfloatAST constructDirect(final Object[] children, final Object[] annos) { return new PfloatAST(children[0]); }
  }
  public RTTIManager.Prodleton<PfloatAST> getProdleton() { return prodleton; }
}
