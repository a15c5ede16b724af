/*
 * AST node wrapping a single Boolean child, with no attribute definitions of its own. The nested
 * Prodleton lets the runtime rebuild it by name from a children array.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::AST ::= b::Boolean
public final class PbooleanAST extends NAST {
  private final Object[] children;

  public PbooleanAST(final Object c_b) {
    super(false);
    this.children = new Object[] {c_b};
  }

  /**
   * The demanded value replaces the stored child, so the slot holds the forced Boolean afterwards.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:booleanAST"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:AST"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PbooleanAST> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PbooleanAST> {
    public String getName() { return "silver:core:booleanAST"; }
    /**
     * Only children[0] is read, and annotations are ignored.
     */
    public PbooleanAST constructDirect(final Object[] children, final Object[] annos) { return new PbooleanAST(children[0]); }
  }
  public RTTIManager.Prodleton<PbooleanAST> getProdleton() { return prodleton; }
}
