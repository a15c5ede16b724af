/*
 * An AST node holding one child, i, with no attribute definitions of its own. The Prodleton
 * rebuilds the node from a child array.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::AST ::= i::Integer
public final class PintegerAST extends NAST {
  private final Object[] children;

  public PintegerAST(final Object c_i) {
    super(false);
    this.children = new Object[] {c_i};
  }

  /**
   * The forced value is written back into the array. After the first call, later calls and
   * getChildLazy both see the stored value instead of the deferred one.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:integerAST"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:AST"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PintegerAST> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PintegerAST> {
    public String getName() { return "silver:core:integerAST"; }
    /**
     * Only children[0] is read, and annos are ignored.
     */
    public PintegerAST constructDirect(final Object[] children, final Object[] annos) { return new PintegerAST(children[0]); }
  }
  public RTTIManager.Prodleton<PintegerAST> getProdleton() { return prodleton; }
}
