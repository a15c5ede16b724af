/*
 * The result of a successful parse, holding the parse tree and the list of terminals. Its
 * synthesized attributes report parseSuccess as true and return the tree and terminals. Demanding
 * parseError or parseErrors raises a runtime error through Perror, so callers must check
 * parseSuccess first.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::ParseResult<a> ::= parseTree::a parseTerminals::[TerminalDescriptor]
public final class PparseSucceeded extends NParseResult {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Index 0 is the parse tree and index 1 is the terminal list. The attribute lambdas below read
   * them by these positions.
   */
  private final Object[] children;

  public PparseSucceeded(final Object c_parseTree, final Object c_parseTerminals) {
    super(false);
    this.children = new Object[] {c_parseTree, c_parseTerminals};
  }

  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:parseSucceeded"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
    // A constant true, matching the constant false in PparseFailed.
    synthesizedAttributes[Init.silver_core_parseSuccess__ON__silver_core_ParseResult] = context -> true;
    // The lambda runs only on demand, so the error is raised only when parseError is actually
    // asked for.
    synthesizedAttributes[Init.silver_core_parseError__ON__silver_core_ParseResult] = context -> Perror.invoke(context.originCtx, new StringCatter("parseError demanded on a successful parse"));
    // parseErrors fails the same way, because a successful parse has no ParseError child to
    // delegate to.
    synthesizedAttributes[Init.silver_core_parseErrors__ON__silver_core_ParseResult] = context -> Perror.invoke(context.originCtx, new StringCatter("parseErrors demanded on a successful parse"));
    // Returns the tree child as stored.
    synthesizedAttributes[Init.silver_core_parseTree__ON__silver_core_ParseResult] = context -> context.childAsIs(0);
    synthesizedAttributes[Init.silver_core_parseTerminals__ON__silver_core_ParseResult] = context -> context.childAsIs(1);
  }

  public static final RTTIManager.Prodleton<PparseSucceeded> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PparseSucceeded> {
    public String getName() { return "silver:core:parseSucceeded"; }
    public PparseSucceeded constructDirect(final Object[] children, final Object[] annos) { return new PparseSucceeded(children[0], children[1]); }
  }
  public RTTIManager.Prodleton<PparseSucceeded> getProdleton() { return prodleton; }
}
