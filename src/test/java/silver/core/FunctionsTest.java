/*
 * JUnit tests for list, function, algebra and string functions in silver.core. Helpers build cons
 * lists, read lists into Java lists, wrap lambdas as node factories and call factories with forced
 * results. LIST_APPLY and Ints are hand-built type-class dictionaries that the tests pass to the
 * functions under test. Every test checks a result by comparing its printed form or value, and
 * error tests compare the exact SilverError message.
 */
package silver.core;

import static org.junit.Assert.*;

import common.ConsCell;
import common.NodeFactory;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class FunctionsTest {
  @BeforeClass
  public static void start() {
    Init.initAllStatics();
    Init.init();
    Init.postInit();
  }

  /**
   * Wraps a Java string in StringCatter, the runtime's string type, so results compare and print
   * like Silver strings.
   */
  private static StringCatter s(String v) { return new StringCatter(v); }

  /**
   * Builds the list from the last element backwards so the elements keep their given order.
   */
  private static ConsCell list(Object... xs) {
    ConsCell l = ConsCell.nil;
    for (int i = xs.length - 1; i >= 0; i--) {
      l = new ConsCell(xs[i], l);
    }
    return l;
  }

  // The first n elements of l (all when n < 0), each read through f.
  private static List<Object> read(int n, Object l, Function<Object, Object> f) {
    List<Object> out = new ArrayList<>();
    // When n is negative the size never equals n, so the loop reads to the end; when n is 3 it
    // stops after 3 elements, which is what lets infinite lists be read.
    for (ConsCell c = (ConsCell) Util.demand(l); out.size() != n && !c.isNil(); c = c.tail()) {
      out.add(f.apply(c.head()));
    }
    return out;
  }

  /**
   * Prints a whole list element by element, for example "[1, 2]".
   */
  private static String str(Object l) { return read(-1, l, x -> x).toString(); }

  private static Object fst(Object p) { return ((NPair) Util.demand(p)).getAnno_silver_core_fst(); }

  private static Object snd(Object p) { return ((NPair) Util.demand(p)).getAnno_silver_core_snd(); }

  /**
   * Wraps a lambda over the positional arguments as a node factory with no type; named arguments
   * are ignored.
   */
  private static NodeFactory<Object> fn(final Function<Object[], Object> body) {
    return new NodeFactory<Object>() {
      public Object invoke(common.OriginContext ctx, Object[] args, Object[] named) { return body.apply(args); }
      public TypeRep getType() { return null; }
    };
  }

  /**
   * Forces f, calls it, and forces the result, so a caller always sees a value and never a thunk.
   */
  private static Object call(Object f, Object... args) { return Util.demand(((NodeFactory<?>) Util.demand(f)).invoke(null, args, null)); }

  private static int num(Object x) { return (Integer) Util.demand(x); }

  /**
   * Passes only if r throws a SilverError whose message equals the given text exactly.
   */
  private static void err(String message, ThrowingRunnable r) { assertEquals(message, assertThrows(SilverError.class, r).getMessage()); }

  // A caller's list Apply: map over a list; ap applies each function to each value, function-major.
  private static final CApply LIST_APPLY = new CApply() {
    public Object getMember_ap() {
      return fn(a -> {
        List<Object> out = new ArrayList<>();
        // For functions [f,g] and values [x,y] this gives [f x, f y, g x, g y].
        for (Object f : read(-1, a[0], x -> x)) {
          out.addAll(read(-1, a[1], v -> call(f, v)));
        }
        return list(out.toArray());
      });
    }
    // The Functor's map takes the function in a[0] and the list in a[1].
    public CFunctor getSuper_silver_core_Functor() { return () -> fn(a -> list(read(-1, a[1], v -> call(a[0], v)).toArray())); }
  };

  // A caller's Integer dictionaries: the group and semiring of +, and ==.
  private static final class Ints implements CGroup, CSemiring, CEq {
    public Object getMember_mempty() { return 0; }
    /**
     * append is add, so the monoid of these Integers is 0 and +.
     */
    public Object getMember_append() { return getMember_add(); }
    public Object getMember_add() { return fn(a -> num(a[0]) + num(a[1])); }
    public Object getMember_zero() { return 0; }
    public Object getMember_mul() { return fn(a -> num(a[0]) * num(a[1])); }
    public Object getMember_one() { return 1; }
    public Object getMember_eq() { return fn(a -> num(a[0]) == num(a[1])); }
  }

  // applyFirst keeps a's values, applySecond b's, directly and through getFactory.
  @Test
  public void applyFirstAndSecond() {
    ConsCell a = list(1, 2);
    ConsCell b = list(s("x"), s("y"), s("z"));
    // Each of a's two values is kept once for each of b's three, in a's order, which gives six
    // elements.
    assertEquals("[1, 1, 1, 2, 2, 2]", str(PapplyFirst.invoke(null, LIST_APPLY, a, b)));
    assertEquals("[x, y, z, x, y, z]", str(PapplySecond.invoke(null, LIST_APPLY, a, b)));
    assertEquals("[1, 1, 1, 2, 2, 2]", str(call(PapplyFirst.getFactory(LIST_APPLY), a, b)));
    assertEquals("[x, y, z, x, y, z]", str(call(PapplySecond.getFactory(LIST_APPLY), a, b)));
  }

  // curry4 and curry5 give one-argument links that pass the arguments in order.
  @Test
  public void curry4And5() {
    NodeFactory<Object> show = fn(a -> str(list(a)));
    // Each call supplies one argument; the last call applies show to all four in the order given.
    assertEquals("[1, 2, 3, 4]", call(call(call(call(Pcurry4.invoke(null, show), 1), 2), 3), 4));
    assertEquals("[1, 2, 3, 4, 5]", call(call(call(call(call(Pcurry5.invoke(null, show), 1), 2), 3), 4), 5));
  }

  // partition, partitionEithers, unzip, unzipPairs, unzip3.
  @Test
  public void partitionAndUnzip() {
    // Elements that pass the test go first, the others second, both in input order.
    NPair parts = Ppartition.invoke(null, fn(a -> num(a[0]) % 2 == 0), list(1, 2, 3, 4, 5));
    assertEquals("[2, 4] [1, 3, 5]", str(fst(parts)) + " " + str(snd(parts)));
    NPair eithers = PpartitionEithers.invoke(null, list(new Pleft(1), new Pright(s("a")), new Pleft(2)));
    assertEquals("[1, 2] [a]", str(fst(eithers)) + " " + str(snd(eithers)));
    ConsCell pairs = list(new Ppair(1, s("a")), new Ppair(2, s("b")));
    // unzip and unzipPairs must give the same pair of lists for the same input.
    for (NPair un : new NPair[] {Punzip.invoke(null, pairs), PunzipPairs.invoke(null, pairs)}) {
      assertEquals("[1, 2] [a, b]", str(fst(un)) + " " + str(snd(un)));
    }
    NPair un3 = Punzip3.invoke(null, list(new Ppair(1, new Ppair(s("a"), true)), new Ppair(2, new Ppair(s("b"), false))));
    assertEquals("[1, 2] [a, b] [true, false]", str(fst(un3)) + " " + str(fst(snd(un3))) + " " + str(snd(snd(un3))));
  }

  // sortByHelp sorts the first n elements stably (equal keys keep their input order).
  @Test
  public void sortByHelpIsStable() {
    // The comparator uses <=, so an element is never placed after a later one with an equal key;
    // that is what stability needs.
    NodeFactory<Object> byFst = fn(a -> num(fst(a[0])) <= num(fst(a[1])));
    ConsCell l = list(new Ppair(2, s("a")), new Ppair(1, s("b")), new Ppair(2, s("c")), new Ppair(1, s("d")), new Ppair(0, s("e")));
    // Keys 2,1,2,1,0 become 0(e), 1(b), 1(d), 2(a), 2(c): b stays before d and a before c.
    assertEquals("[e, b, d, a, c]", read(-1, PsortByHelp.invoke(null, byFst, l, 5), FunctionsTest::snd).toString());
    // With n = 3 only (2,a), (1,b) and (2,c) are sorted and the rest is dropped, giving b, a, c.
    assertEquals("[b, a, c]", read(-1, PsortByHelp.invoke(null, byFst, l, 3), FunctionsTest::snd).toString());
  }

  // groupBy compares with each group's first element; groupByHelp splits off the leading run; mfixList.
  @Test
  public void groupByAndMfixList() {
    // Two numbers count as close when they differ by at most 1.
    NodeFactory<Object> close = fn(a -> Math.abs(num(a[0]) - num(a[1])) <= 1);
    // 3 starts a new group because it is compared with 1, the group's first element, not with 2.
    assertEquals("[[1, 2], [3, 4], [9]]", read(-1, PgroupBy.invoke(null, close, list(1, 2, 3, 4, 9)), FunctionsTest::str).toString());
    assertTrue(PgroupBy.invoke(null, close, ConsCell.nil).isNil());
    // The run starts from 5; 5 and 6 are close to it, 8 is not, so the split comes there even
    // though the last 5 would match.
    NPair run = PgroupByHelp.invoke(null, close, 5, list(5, 6, 8, 5));
    assertEquals("[5, 6] [8, 5]", str(fst(run)) + " " + str(snd(run)));
    // x = 1 : [head(x) + 1]
    assertEquals("[1, 2]", str(PmfixList.invoke(null, fn(a -> new ConsCell(1, new Thunk<Object>(() -> list(num(a[0]) + 1)))))));
  }

  // explodeNormal, explode (characters for ""), stripExtraWhiteSpace, stripWhiteSpaceHelper.
  @Test
  public void explodeAndWhiteSpace() {
    // The empty piece between the two commas is kept.
    assertEquals("[a, , b]", str(PexplodeNormal.invoke(null, s(","), s("a,,b"))));
    assertEquals("[abc]", str(PexplodeNormal.invoke(null, s(","), s("abc"))));
    // A trailing separator leaves an empty last piece.
    assertEquals("[a, b, ]", str(Pexplode.invoke(null, s("::"), s("a::b::"))));
    // An empty separator splits the string into its characters.
    assertEquals("[a, b, c]", str(Pexplode.invoke(null, s(""), s("abc"))));
    // Runs of spaces and tabs shrink to one space, and both ends are trimmed.
    assertEquals(s("a b c"), PstripExtraWhiteSpace.invoke(null, s("  a   b  c \t")));
    // Whitespace characters are dropped from a list of characters, leaving only a and b.
    assertEquals("[a, b]", str(PstripWhiteSpaceHelper.invoke(null, Pexplode.invoke(null, s(""), s(" a\t b ")))));
  }

  // addLineNumbers right-aligns numbers to the widest; addLineNums from a given start and width.
  @Test
  public void lineNumbers() {
    // The limit -1 keeps trailing empty strings, so a count of 10 shows that no extra line was
    // added at the end.
    String[] out = PaddLineNumbers.invoke(null, s("l1\nl2\nl3\nl4\nl5\nl6\nl7\nl8\nl9\nl10")).toString().split("\n", -1);
    assertEquals(10, out.length);
    assertEquals(" 1: l1", out[0]);
    assertEquals("10: l10", out[9]);
    // Starting at 9 with width 3 pads 9 with two spaces and 10 with one.
    assertEquals("[  9: a,  10: b]", str(PaddLineNums.invoke(null, 9, 3, list(s("a"), s("b")))));
  }

  // file-path functions with and without a slash or dot.
  @Test
  public void filePaths() {
    assertEquals(s("a/b"), PdirNameInFilePath.invoke(null, s("a/b/c.txt")));
    // A name without a slash gives an empty directory.
    assertEquals(s(""), PdirNameInFilePath.invoke(null, s("c.txt")));
    assertEquals(s("c.txt"), PfileNameInFilePath.invoke(null, s("a/b/c.txt")));
    assertEquals(s("c.txt"), PfileNameInFilePath.invoke(null, s("c.txt")));
    NPair split = PsplitFileNameAndExtension.invoke(null, s("a.tar.gz"));
    // Only the last dot splits, so "a.tar.gz" gives "a.tar" and "gz".
    assertEquals("a.tar|gz", fst(split) + "|" + snd(split));
    NPair none = PsplitFileNameAndExtension.invoke(null, s("README"));
    // No dot gives the whole name and an empty extension.
    assertEquals("README|", fst(none) + "|" + snd(none));
  }

  // powerHelper and fromNonnegativeInteger (odd, even and 0 on the way down), fixpoint.
  @Test
  public void algebra() {
    Ints ints = new Ints();
    // With + as the operation, combining 3 five times gives 15.
    assertEquals(15, PpowerHelper.invoke(null, ints, 3, 5));
    // 13 halves to 6, 3, 1 and then 0, so the odd, even and zero cases are all used, and the sum
    // built from one and add is 13.
    assertEquals(13, PfromNonnegativeInteger.invoke(null, ints, 13));
    // From 0 the function climbs 1, 2, 3, 4, 5 and then gives 5 again; equality stops the
    // iteration at 5.
    assertEquals(5, Util.demand(Pfixpoint.invoke(null, ints, fn(a -> Math.min(num(a[0]) + 1, 5)), 0)));
  }

  // mfixEither and mfixMaybe tie the knot; a nothing knot fails when its argument is forced.
  @Test
  public void monadicFixedPoints() {
    // The function puts 1 in front of its own result, giving an endless list of 1s, so only three
    // elements are read.
    NEither e = PmfixEither.invoke(null, fn(a -> new Pright(new ConsCell(1, a[0]))));
    assertEquals("[1, 1, 1]", read(3, e.synthesized(Init.silver_core_fromRight__ON__silver_core_Either), x -> x).toString());
    NMaybe m = PmfixMaybe.invoke(null, fn(a -> new Pjust(new ConsCell(2, a[0]))));
    assertEquals("[2, 2, 2]", read(3, m.synthesized(Init.silver_core_fromJust__ON__silver_core_Maybe), x -> x).toString());
    final Object[] knot = new Object[1];
    // Keeps the knot argument and returns nothing, so the knot has no value to stand for.
    NMaybe none = PmfixMaybe.invoke(null, fn(a -> {
      knot[0] = a[0];
      return new Pnothing();
    }));
    // Reading isJust does not force the knot, so no error is raised yet.
    assertEquals(false, none.synthesized(Init.silver_core_isJust__ON__silver_core_Maybe));
    err("fromJust accessed on a Maybe that was actually nothing!", () -> Util.demand(knot[0]));
  }

  // head and tail of an empty list are errors.
  @Test
  public void emptyListErrors() {
    // Both functions must fail with these exact messages on nil.
    err("head of an empty list", () -> Phead.invoke(null, ConsCell.nil));
    err("tail of an empty list", () -> Ptail.invoke(null, ConsCell.nil));
  }
}
