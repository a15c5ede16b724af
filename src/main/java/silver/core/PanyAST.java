/*
 * The anyAST production of AST, with one child of any type. The child is stored as given, possibly
 * a thunk. getChild forces it with Util.demand and caches the result in place, while getChildLazy
 * returns the slot as it stands.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::AST ::= x::a
public final class PanyAST extends NAST {
  private final Object[] children;

  public PanyAST(final Object c_x) {
    super(false);
    this.children = new Object[] {c_x};
  }

  /**
   * Writes the demanded value back into the slot, so later calls read it directly.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:anyAST"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:AST"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PanyAST> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PanyAST> {
    public String getName() { return "silver:core:anyAST"; }
    /**
     * Uses only children[0] and ignores annos. An empty children array throws
     * ArrayIndexOutOfBoundsException.
     */
    public PanyAST constructDirect(final Object[] children, final Object[] annos) { return new PanyAST(children[0]); }
  }
  public RTTIManager.Prodleton<PanyAST> getProdleton() { return prodleton; }
}
