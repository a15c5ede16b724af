/*
 * An AST node holding a single child, vals. It declares no attributes, and its Prodleton rebuilds
 * it from the first slot of a child array.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::AST ::= vals::ASTs
public final class PlistAST extends NAST {
  private final Object[] children;

  public PlistAST(final Object c_vals) {
    super(false);
    this.children = new Object[] {c_vals};
  }

  /**
   * The forced value is saved over the deferred one, so each child is evaluated at most once.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:listAST"; }
  /**
   * The node is typed as plain AST whatever vals contains.
   */
  public TypeRep getType() { return new BaseTypeRep("silver:core:AST"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PlistAST> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PlistAST> {
    public String getName() { return "silver:core:listAST"; }
    /**
     * Any annos passed in are ignored.
     */
    public PlistAST constructDirect(final Object[] children, final Object[] annos) { return new PlistAST(children[0]); }
  }
  public RTTIManager.Prodleton<PlistAST> getProdleton() { return prodleton; }
}
