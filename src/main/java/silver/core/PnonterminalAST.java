/*
 * Describes a nonterminal node by its production name, its child ASTs and its annotation
 * NamedASTs, all held lazily. The node defines no attributes, and its Prodleton rebuilds it from a
 * positional children array.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::AST ::= prodName::String children::ASTs annotations::NamedASTs
public final class PnonterminalAST extends NAST {
  /**
   * Slot 0 is prodName, slot 1 is the ASTs list named children, and slot 2 is annotations. This
   * field holds all three, not only slot 1.
   */
  private final Object[] children;

  public PnonterminalAST(final Object c_prodName, final Object c_children, final Object c_annotations) {
    super(false);
    this.children = new Object[] {c_prodName, c_children, c_annotations};
  }

  /**
   * Forces the child on first access and writes the forced value back, so getChildLazy afterwards
   * returns it forced.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:nonterminalAST"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:AST"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PnonterminalAST> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalAST> {
    public String getName() { return "silver:core:nonterminalAST"; }
    /**
     * Reads children[0] to children[2] and ignores annos, so annotation values reach this node
     * only as its third child.
     */
    public PnonterminalAST constructDirect(final Object[] children, final Object[] annos) { return new PnonterminalAST(children[0], children[1], children[2]); }
  }
  public RTTIManager.Prodleton<PnonterminalAST> getProdleton() { return prodleton; }
}
