/*
 * Checks that Reflection.reify rebuilds silver.core production nodes from AST values against an
 * expected TypeRep, and that it reports type, arity, annotation, unknown-name and child failures
 * as SilverError or ChildReifyTraceException. The helpers base, app, io and fn1 assemble the
 * expected types. ast assembles a nonterminal AST with positional children and no annotations.
 * VAL_FN and UNIT_FN are factories with declared function types, so reify can type-check them when
 * they appear as PanyAST children. run decorates a reified IO node with the initial token, so the
 * rebuilt node can be evaluated.
 */
package silver.core;

import static org.junit.Assert.*;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.IOToken;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import org.junit.BeforeClass;
import org.junit.Test;

public class ReflectionTest {
  /**
   * Base type named by the full name of the IO token type, used as the parameter type of both
   * factories.
   */
  static final TypeRep TOKEN = new BaseTypeRep("silver:core:IOToken");

  @BeforeClass
  public static void start() {
    Init.initAllStatics();
    Init.init();
    Init.postInit();
  }

  static StringCatter s(String v) { return new StringCatter(v); }
  static TypeRep base(String n) { return new BaseTypeRep(n); }
  static TypeRep app(TypeRep c, TypeRep a) { return new AppTypeRep(c, a); }
  static TypeRep io(TypeRep a) { return app(base("silver:core:IO"), a); }
  /**
   * A one-argument function type is FunctionTypeRep with arity 1 and no named parameters, applied
   * first to the parameter type and then to the result type.
   */
  static TypeRep fn1(TypeRep param, TypeRep result) { return app(app(new FunctionTypeRep(1, new String[0]), param), result); }

  /**
   * Children are consed from last to first, so the resulting AST list keeps the given order. The
   * named-argument list is always empty.
   */
  static NAST ast(String prod, NAST... children) {
    NASTs list = new PnilAST();
    for (int i = children.length - 1; i >= 0; i--) {
      list = new PconsAST(children[i], list);
    }
    return new PnonterminalAST(s(prod), list, new PnilNamedAST());
  }

  /**
   * Unlike the untyped factories in the other tests, this one reports the supplied type from
   * getType, which reify and getType rely on.
   */
  static NodeFactory<Object> fn(TypeRep type, java.util.function.Function<Object, Object> body) {
    return new NodeFactory<Object>() {
      @Override public Object invoke(OriginContext ctx, Object[] args, Object[] named) { return body.apply(args[0]); }
      @Override public TypeRep getType() { return type; }
    };
  }

  /**
   * VAL_FN has type IOToken -> IOVal<String> and returns an ioval of the demanded token and "val".
   * UNIT_FN has type IOToken -> IOToken and returns the token itself.
   */
  static final NodeFactory<Object> VAL_FN = fn(fn1(TOKEN, app(base("silver:core:IOVal"), base("String"))), t -> new Pioval(Util.demand(t), s("val")));
  static final NodeFactory<Object> UNIT_FN = fn(fn1(TOKEN, TOKEN), t -> Util.demand(t));

  static DecoratedNode run(NIO io) {
    Lazy[] inhs = new Lazy[NIO.num_inh_attrs];
    inhs[Init.silver_core_stateIn__ON__silver_core_IO] = c -> IOToken.singleton;
    return io.decorate(TopNode.singleton, inhs, null);
  }

  // reify cwd, appendFile, dbgNote, stateIO, stateIOUnit and loc from their ASTs, and constructDirect through the registry.
  @Test
  public void reifyProductions() {
    // The expected type IO<String> matches cwd's result, so reify succeeds.
    Object cwd = Reflection.reify(ConsCell.nil, io(base("String")), ast("silver:core:cwd"));
    assertTrue(cwd instanceof Pcwd);
    PappendFile append = Reflection.reify(ConsCell.nil, io(base("silver:core:Unit")), ast("silver:core:appendFile", new PstringAST(s("f")), new PstringAST(s("c"))));
    assertEquals(s("f"), append.getChild(0));
    assertEquals(s("c"), append.getChild(1));
    PdbgNote note = Reflection.reify(ConsCell.nil, base("silver:core:OriginNote"), ast("silver:core:dbgNote", new PstringAST(s("x"))));
    assertEquals(s("x"), note.getChild(0));
    // The stateIO child is VAL_FN wrapped as an any-AST, and running the reified node yields its
    // "val".
    PstateIO st = Reflection.reify(ConsCell.nil, io(base("String")), ast("silver:core:stateIO", new PanyAST(VAL_FN)));
    assertEquals(s("val"), run(st).synthesized(Init.silver_core_stateVal__ON__silver_core_IO));
    PstateIOUnit unit = Reflection.reify(ConsCell.nil, io(base("silver:core:Unit")), ast("silver:core:stateIOUnit", new PanyAST(UNIT_FN)));
    assertSame(IOToken.singleton, run(unit).synthesized(Init.silver_core_stateOut__ON__silver_core_IO));
    // constructDirect builds the production from the registry given a positional child array and
    // an empty annotation array, with no AST or type check.
    Object direct = RTTIManager.getProdleton("silver:core:appendFile").constructDirect(new Object[] {s("g"), s("d")}, new Object[0]);
    assertEquals(s("d"), ((PappendFile) direct).getChild(1));
    // loc takes a filename and six integers. Its line attribute is the first integer, 7.
    NLocation loc = Reflection.reify(ConsCell.nil, base("silver:core:Location"), ast("silver:core:loc", new PstringAST(s("f")), new PintegerAST(7), new PintegerAST(1), new PintegerAST(7), new PintegerAST(2), new PintegerAST(0), new PintegerAST(1)));
    assertEquals(7, loc.synthesized(Init.silver_core_line__ON__silver_core_Location));
  }

  // wrong result type, child count, annotations, unknown production, failing child.
  @Test
  public void reifyErrors() {
    // cwd produces IO<String>, so asking for IO<Integer> fails, and the message names the
    // production.
    SilverError e = assertThrows(SilverError.class, () -> Reflection.reify(ConsCell.nil, io(base("Integer")), ast("silver:core:cwd")));
    assertTrue(e.getMessage(), e.getMessage().contains("silver:core:cwd"));
    e = assertThrows(SilverError.class, () -> Reflection.reify(ConsCell.nil, io(base("String")), ast("silver:core:cwd", new PstringAST(s("x")))));
    assertTrue(e.getMessage(), e.getMessage().contains("expected 0 child(ren), but got 1"));
    // The AST carries an annotation "a" on a production that declares none.
    NAST annotated = new PnonterminalAST(s("silver:core:cwd"), new PnilAST(), new PconsNamedAST(new PnamedAST(s("a"), new PstringAST(s("v"))), new PnilNamedAST()));
    e = assertThrows(SilverError.class, () -> Reflection.reify(ConsCell.nil, io(base("String")), annotated));
    assertTrue(e.getMessage(), e.getMessage().contains("expected no annotation(s), but got a"));
    e = assertThrows(SilverError.class, () -> Reflection.reify(ConsCell.nil, io(base("String")), ast("silver:core:noSuchProduction")));
    assertTrue(e.getMessage(), e.getMessage().contains("silver:core:noSuchProduction"));
    // A non-string value given to dbgNote's string child is reported as a ChildReifyTraceException
    // naming the production and the expected 'string', with the underlying SilverError as its
    // cause.
    ChildReifyTraceException c = assertThrows(ChildReifyTraceException.class, () -> Reflection.reify(ConsCell.nil, base("silver:core:OriginNote"), ast("silver:core:dbgNote", new PanyAST(3))));
    assertTrue(c.getMessage(), c.getMessage().contains("'string'") && c.getMessage().contains("silver:core:dbgNote"));
    assertTrue(c.getCause() instanceof SilverError);
    // stateIO's type follows its child, so VAL_FN's String result cannot satisfy IO<Integer>, and
    // the failure surfaces through the child.
    assertThrows(ChildReifyTraceException.class, () -> Reflection.reify(ConsCell.nil, io(base("Integer")), ast("silver:core:stateIO", new PanyAST(VAL_FN))));
  }

  // stateIO's type is IO<a> with a taken from its child's type.
  @Test
  public void stateIOTypeFromChild() {
    // unify holds for IO<String>, which matches VAL_FN's IOVal<String> result, and fails for
    // IO<Integer>.
    assertTrue(TypeRep.unify(new PstateIO(VAL_FN).getType(), io(base("String"))));
    assertFalse(TypeRep.unify(new PstateIO(VAL_FN).getType(), io(base("Integer"))));
    assertTrue(TypeRep.unify(Reflection.getType(new PstateIOUnit(UNIT_FN)), io(base("silver:core:Unit"))));
  }
}
