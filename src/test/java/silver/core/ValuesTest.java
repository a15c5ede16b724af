/*
 * Evaluates the value-level definitions of silver.core: OriginNote, Maybe, Either, pair globals,
 * EitherT's throwError, Semiring sums, origin-info flags, Location and ParseResult. syn demands a
 * node and one of its synthesized attributes, and call invokes a global function value; both force
 * the result fully before the assertions compare it. err checks that the expected SilverError is
 * thrown with the exact message. Attribute indices come from Init's static import.
 */
package silver.core;

import static org.junit.Assert.*;
import static silver.core.Init.*;

import common.ConsCell;
import common.Node;
import common.NodeFactory;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import java.util.function.Function;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class ValuesTest {
  @BeforeClass
  public static void start() {
    Init.initAllStatics();
    Init.init();
    Init.postInit();
  }

  private static StringCatter s(String v) { return new StringCatter(v); }

  /**
   * The node and the attribute value may both arrive as thunks, so each is demanded, the node
   * before it is cast and the value before it is returned.
   */
  private static Object syn(Object node, int i) { return Util.demand(((Node) Util.demand(node)).synthesized(i)); }

  private static ConsCell list(Object... xs) {
    ConsCell l = ConsCell.nil;
    for (int i = xs.length - 1; i >= 0; i--) {
      l = new ConsCell(xs[i], l);
    }
    return l;
  }

  /**
   * The whole argument array reaches the body, so two-argument functions such as add and mul can
   * read a[0] and a[1].
   */
  private static NodeFactory<Object> fn(final Function<Object[], Object> body) {
    return new NodeFactory<Object>() {
      public Object invoke(common.OriginContext ctx, Object[] args, Object[] named) { return body.apply(args); }
      public TypeRep getType() { return null; }
    };
  }

  /**
   * The function value is demanded before the cast, invoked with a null context and null named
   * arguments, and its result is demanded.
   */
  private static Object call(Object f, Object... args) { return Util.demand(((NodeFactory<?>) Util.demand(f)).invoke(null, args, null)); }

  /**
   * The comparison is against the full message, so any change in wording fails the test.
   */
  private static void err(String message, ThrowingRunnable r) { assertEquals(message, assertThrows(SilverError.class, r).getMessage()); }

  private static final int NOTEPP = silver_core_notepp__ON__silver_core_OriginNote;
  private static final int FROM_JUST = silver_core_fromJust__ON__silver_core_Maybe;
  private static final int IS_JUST = silver_core_isJust__ON__silver_core_Maybe;
  private static final int FROM_LEFT = silver_core_fromLeft__ON__silver_core_Either;
  private static final int FROM_RIGHT = silver_core_fromRight__ON__silver_core_Either;
  private static final int IS_LEFT = silver_core_isLeft__ON__silver_core_Either;
  private static final int IS_RIGHT = silver_core_isRight__ON__silver_core_Either;

  // dbgNote's notepp is just("debug " ++ s); other notes get nothing, whose fromJust fails.
  @Test
  public void originNotesAndMaybe() {
    Object pp = syn(new PdbgNote(s("x")), NOTEPP);
    assertEquals(true, syn(pp, IS_JUST));
    assertEquals(s("debug x"), syn(pp, FROM_JUST));
    // A ruleLocNote gets nothing for notepp, so isJust is false and fromJust raises the error
    // checked below.
    Object none = syn(new PruleLocNote(new PtxtLoc(s("f"))), NOTEPP);
    assertEquals(false, syn(none, IS_JUST));
    err("fromJust accessed on a Maybe that was actually nothing!", () -> syn(none, FROM_JUST));
  }

  // the globals fst, snd, enumerate, throwError, sum and product.
  @Test
  public void globals() {
    Ppair p = new Ppair(1, s("b"));
    assertEquals(1, call(global_fst, p));
    assertEquals(s("b"), call(global_snd, p));
    // enumerate pairs each element with its index from 0: ("x", "y") becomes (0, "x") then (1,
    // "y") and then the end of the list.
    ConsCell pairs = (ConsCell) call(global_enumerate, list(s("x"), s("y")));
    assertEquals(0, ((NPair) pairs.head()).getAnno_silver_core_fst());
    assertEquals(s("x"), ((NPair) pairs.head()).getAnno_silver_core_snd());
    assertEquals(1, ((NPair) pairs.tail().head()).getAnno_silver_core_fst());
    assertEquals(s("y"), ((NPair) pairs.tail().head()).getAnno_silver_core_snd());
    assertTrue(pairs.tail().tail().isNil());

    // The applicative's single member is pure, built here as just. throwError therefore gives an
    // EitherT whose run is just(left("e")).
    CApplicative maybePure = () -> fn(a -> new Pjust(a[0]));
    Object run = syn(call(global_throwError(maybePure), s("e")), silver_core_run__ON__silver_core_EitherT);
    assertEquals(s("e"), syn(syn(run, FROM_JUST), FROM_LEFT));

    CSemiring ints = new CSemiring() {
      public Object getMember_add() { return fn(a -> (Integer) Util.demand(a[0]) + (Integer) Util.demand(a[1])); }
      public Object getMember_zero() { return 0; }
      public Object getMember_mul() { return fn(a -> (Integer) Util.demand(a[0]) * (Integer) Util.demand(a[1])); }
      public Object getMember_one() { return 1; }
    };
    // With add, zero, mul and one taken from the integer semiring, the sum of 1, 2 and 3 is 6 and
    // the product of 2, 3 and 4 is 24.
    assertEquals(6, call(global_sum(ints), list(1, 2, 3)));
    assertEquals(24, call(global_product(ints), list(2, 3, 4)));
  }

  // isBogus on origin-info types, isNewlyConstructed on the four origin infos.
  @Test
  public void originInfo() {
    // Of the four origin-info types, only setAtNewOIT is not bogus.
    final int bogus = silver_core_isBogus__ON__silver_core_OriginInfoType;
    assertEquals(true, syn(new PsetFromParserActionOIT(), bogus));
    assertEquals(true, syn(new PsetFromFFIOIT(), bogus));
    assertEquals(true, syn(new PsetFromReflectionOIT(), bogus));
    assertEquals(false, syn(new PsetAtNewOIT(), bogus));
    final int fresh = silver_core_isNewlyConstructed__ON__silver_core_OriginInfo;
    assertEquals(true, syn(new PotherOriginInfo(s("d")), fresh));
    assertEquals(true, syn(new PparsedOriginInfo(new PtxtLoc(s("f"))), fresh));
    // For originOriginInfo and originAndRedexOriginInfo, isNewlyConstructed equals the boolean
    // child, so both values are tried.
    for (boolean b : new boolean[] {true, false}) {
      assertEquals(b, syn(new PoriginOriginInfo(s("o"), b), fresh));
      assertEquals(b, syn(new PoriginAndRedexOriginInfo(s("o"), s("r"), ConsCell.nil, b), fresh));
    }
  }

  // Either: each side's value and tests, and the error on the other side.
  @Test
  public void eitherSides() {
    final Pleft left = new Pleft(1);
    final Pright right = new Pright(2);
    assertEquals(1, syn(left, FROM_LEFT));
    assertEquals(true, syn(left, IS_LEFT));
    assertEquals(false, syn(left, IS_RIGHT));
    err("fromRight accessed on a left", () -> syn(left, FROM_RIGHT));
    assertEquals(2, syn(right, FROM_RIGHT));
    assertEquals(false, syn(right, IS_LEFT));
    assertEquals(true, syn(right, IS_RIGHT));
    err("fromLeft accessed on a right", () -> syn(right, FROM_LEFT));
  }

  // Location: loc gives its seven children, txtLoc its text and -1 for every number.
  @Test
  public void locations() {
    int[] numbers = {silver_core_line__ON__silver_core_Location, silver_core_column__ON__silver_core_Location,
        silver_core_endLine__ON__silver_core_Location, silver_core_endColumn__ON__silver_core_Location,
        silver_core_index__ON__silver_core_Location, silver_core_endIndex__ON__silver_core_Location};
    // The six numbers map in order to line, column, endLine, endColumn, index and endIndex, so
    // numbers[i] reads i + 1.
    Ploc loc = new Ploc(s("a.sv"), 1, 2, 3, 4, 5, 6);
    PtxtLoc txt = new PtxtLoc(s("here"));
    assertEquals(s("a.sv"), syn(loc, silver_core_filename__ON__silver_core_Location));
    assertEquals(s("here"), syn(txt, silver_core_filename__ON__silver_core_Location));
    for (int i = 0; i < numbers.length; i++) {
      assertEquals(i + 1, syn(loc, numbers[i]));
      assertEquals(-1, syn(txt, numbers[i]));
    }
  }

  // ParseResult: both sides' attributes, the error for what a side lacks, the parseErrors reports.
  @Test
  public void parseResults() {
    final ConsCell terms = list(new PterminalDescriptor(s("x"), s("T"), new PtxtLoc(s("f"))));
    final PparseSucceeded ok = new PparseSucceeded(s("tree"), terms);
    assertEquals(true, syn(ok, silver_core_parseSuccess__ON__silver_core_ParseResult));
    assertEquals(s("tree"), syn(ok, silver_core_parseTree__ON__silver_core_ParseResult));
    assertSame(terms, syn(ok, silver_core_parseTerminals__ON__silver_core_ParseResult));
    err("parseError demanded on a successful parse", () -> syn(ok, silver_core_parseError__ON__silver_core_ParseResult));

    PsyntaxError error = new PsyntaxError(s("bad token"), new Ploc(s("in.txt"), 3, 7, 3, 8, 20, 21));
    final PparseFailed failed = new PparseFailed(error, terms);
    assertEquals(false, syn(failed, silver_core_parseSuccess__ON__silver_core_ParseResult));
    assertSame(error, syn(failed, silver_core_parseError__ON__silver_core_ParseResult));
    // parseErrors formats the message as filename:line:column followed by the message, giving
    // "in.txt:3:7: bad token".
    assertEquals(s("in.txt:3:7: bad token"), syn(failed, silver_core_parseErrors__ON__silver_core_ParseResult));
    assertSame(terms, syn(failed, silver_core_parseTerminals__ON__silver_core_ParseResult));
    err("parseTree demanded on a failed parse", () -> syn(failed, silver_core_parseTree__ON__silver_core_ParseResult));
    // An unknown parse error has no position, so the report is just the filename, a colon, and the
    // message.
    assertEquals(s("in.txt: oops"), syn(new PunknownParseError(s("oops"), s("in.txt")), silver_core_parseErrors__ON__silver_core_ParseError));
  }
}
