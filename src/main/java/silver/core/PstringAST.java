/*
 * Represents silver:core:stringAST, an AST production wrapping one string child s, with no
 * attribute equations. The child is stored as passed and only goes through Util.demand when
 * getChild is first asked for it. The prodleton rebuilds a node from children[0] and ignores
 * annotations.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::AST ::= s::String
public final class PstringAST extends NAST {
  private final Object[] children;

  public PstringAST(final Object c_s) {
    super(false);
    this.children = new Object[] {c_s};
  }

  /**
   * Stores the demanded result in place, so getChildLazy afterwards returns that result too.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:stringAST"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:AST"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PstringAST> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PstringAST> {
    public String getName() { return "silver:core:stringAST"; }
    public PstringAST constructDirect(final Object[] children, final Object[] annos) { return new PstringAST(children[0]); }
  }
  public RTTIManager.Prodleton<PstringAST> getProdleton() { return prodleton; }
}
