/*
 * Represents silver:core:terminalAST, an AST production for a terminal with three children:
 * terminalName, lexeme and location, in that order. It defines no attribute equations. getChild
 * demands a child and caches the result in the array. The prodleton rebuilds a node from the first
 * three entries of its children array.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::AST ::= terminalName::String lexeme::String location::Location
public final class PterminalAST extends NAST {
  private final Object[] children;

  public PterminalAST(final Object c_terminalName, final Object c_lexeme, final Object c_location) {
    super(false);
    // The name comes before the lexeme here, the reverse of the first two children of
    // terminalDescriptor.
    this.children = new Object[] {c_terminalName, c_lexeme, c_location};
  }

  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:terminalAST"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:AST"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PterminalAST> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PterminalAST> {
    public String getName() { return "silver:core:terminalAST"; }
    public PterminalAST constructDirect(final Object[] children, final Object[] annos) { return new PterminalAST(children[0], children[1], children[2]); }
  }
  public RTTIManager.Prodleton<PterminalAST> getProdleton() { return prodleton; }
}
