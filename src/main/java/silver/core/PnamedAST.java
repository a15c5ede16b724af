/*
 * Pairs a name n with an AST value v, both held lazily as children. The node defines no attributes
 * of its own, so initProductionAttributeDefinitions is empty. The Prodleton rebuilds it by
 * position.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::NamedAST ::= n::String v::AST
public final class PnamedAST extends NNamedAST {
  /**
   * Index 0 is n and index 1 is v. Both the constructor and constructDirect rely on this order.
   */
  private final Object[] children;

  public PnamedAST(final Object c_n, final Object c_v) {
    super(false);
    this.children = new Object[] {c_n, c_v};
  }

  /**
   * Forces the child on first access and stores the forced value back in the slot, so later lazy
   * reads see it.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:namedAST"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:NamedAST"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PnamedAST> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnamedAST> {
    public String getName() { return "silver:core:namedAST"; }
    /**
     * children[0] becomes n and children[1] becomes v; annos is ignored.
     */
    public PnamedAST constructDirect(final Object[] children, final Object[] annos) { return new PnamedAST(children[0], children[1]); }
  }
  public RTTIManager.Prodleton<PnamedAST> getProdleton() { return prodleton; }
}
