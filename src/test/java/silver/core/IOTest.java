/*
 * Exercises the IO productions of silver.core by building an IO node, decorating it with a stateIn
 * token and reading its stateVal and stateOut synthesized attributes. The helper run fills the
 * inherited-attribute array. The helper fn turns a Java lambda into the NodeFactory that stateIO,
 * bindIO and fixIO take. Sequencing is tested by feeding one node's stateOut in as the next node's
 * stateIn, or by nesting bindIO. Output is checked through a temporary folder, a captured
 * System.out and the returned values.
 */
package silver.core;

import static org.junit.Assert.*;

import common.ConsCell;
import common.DecoratedNode;
import common.IOToken;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Function;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IOTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Slot indices into the IO nonterminal's attribute arrays, read from Init's generated index
   * constants.
   */
  static final int IN = Init.silver_core_stateIn__ON__silver_core_IO;
  static final int OUT = Init.silver_core_stateOut__ON__silver_core_IO;
  static final int VAL = Init.silver_core_stateVal__ON__silver_core_IO;

  @BeforeClass
  public static void start() {
    // The three Init phases run once for the class, in this order, before any test decorates a
    // node.
    Init.initAllStatics();
    Init.init();
    Init.postInit();
  }

  /**
   * Only the stateIn slot is filled; every other inherited slot of the array, sized by
   * NIO.num_inh_attrs, stays null. The node is decorated under TopNode.singleton.
   */
  static DecoratedNode run(NIO io, Lazy stateIn) {
    Lazy[] inhs = new Lazy[NIO.num_inh_attrs];
    inhs[IN] = stateIn;
    return io.decorate(TopNode.singleton, inhs, null);
  }

  /**
   * By default a program starts from a Lazy that yields IOToken.singleton.
   */
  static DecoratedNode run(NIO io) { return run(io, c -> IOToken.singleton); }

  static StringCatter s(String v) { return new StringCatter(v); }

  /**
   * The factory passes only args[0] to the body and ignores the origin context and named
   * arguments. getType returns null, so these factories carry no type information.
   */
  static NodeFactory<Object> fn(Function<Object, Object> body) {
    return new NodeFactory<Object>() {
      @Override public Object invoke(OriginContext ctx, Object[] args, Object[] named) { return body.apply(args[0]); }
      @Override public TypeRep getType() { return null; }
    };
  }

  /**
   * Reads the whole file back as UTF-8 text.
   */
  static String read(File f) throws Exception { return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8); }

  // cwd gives the working directory and the next token.
  @Test
  public void cwd() {
    DecoratedNode d = run(new Pcwd());
    assertEquals(System.getProperty("user.dir"), d.synthesized(VAL).toString());
    assertSame(IOToken.singleton, d.synthesized(OUT));
  }

  // appends chained through their tokens, in order; stateVal alone writes nothing.
  @Test
  public void appendFileInSequence() throws Exception {
    File f = new File(tmp.getRoot(), "log.txt");
    DecoratedNode first = run(new PappendFile(s(f.getPath()), s("one\n")));
    // The second append's stateIn is a Lazy that demands the first node's stateOut, so the first
    // append is ordered before the second.
    DecoratedNode second = run(new PappendFile(s(f.getPath()), s("two\n")), c -> first.synthesized(OUT));
    assertTrue(second.synthesized(VAL) instanceof Punit);
    assertFalse(f.exists());
    // Demanding the second stateOut forces the first node's stateOut through the chained stateIn,
    // so both appends run: "one" first, then "two".
    assertSame(IOToken.singleton, second.synthesized(OUT));
    assertEquals("one\ntwo\n", read(f));
  }

  // stateIO runs its function on stateIn; stateVal and stateOut come from the IOVal.
  @Test
  public void stateIO() {
    Object[] given = new Object[1];
    // given captures the token that the function received, after demanding it, so the test can
    // check that stateIn is what reached the function.
    DecoratedNode d = run(new PstateIO(fn(t -> { given[0] = Util.demand(t); return new Pioval(IOToken.singleton, s("v")); })));
    assertEquals(s("v"), d.synthesized(VAL));
    assertSame(IOToken.singleton, d.synthesized(OUT));
    assertSame(IOToken.singleton, given[0]);
  }

  // stateIOUnit's stateVal is unit and demanding it runs the function.
  @Test
  public void stateIOUnit() {
    int[] calls = {0};
    // calls counts how many times the body runs.
    DecoratedNode d = run(new PstateIOUnit(fn(t -> { calls[0]++; return Util.demand(t); })));
    assertTrue(d.synthesized(VAL) instanceof Punit);
    assertEquals(1, calls[0]);
    assertSame(IOToken.singleton, d.synthesized(OUT));
    // The count is still 1 after stateOut is read, so reading stateVal and then stateOut runs the
    // function only once.
    assertEquals(1, calls[0]);
  }

  // bindIO sequences effects and passes values; returnIO, readFile/writeFile, print, evalIO, unsafeEvalIO.
  @Test
  public void bindIOSequencing() throws Exception {
    File f = new File(tmp.getRoot(), "seq.txt");
    // Trace: write "1", print "a", append "2", read the file back as "12", print "12", then return
    // "12". Stdout should hold "a12".
    NIO prog = new PbindIO(new PwriteFile(s(f.getPath()), s("1")), fn(u ->
      new PbindIO(new Pprint(s("a")), fn(u2 ->
        new PbindIO(new PappendFile(s(f.getPath()), s("2")), fn(u3 ->
          new PbindIO(new PreadFile(s(f.getPath())), fn(txt ->
            new PbindIO(new Pprint(txt), fn(u4 -> new PreturnIO(txt)))))))))));
    // System.out is redirected to a UTF-8 buffer and restored in finally, so a failing assertion
    // leaves the real stream in place.
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true, "UTF-8"));
    NIOVal res;
    try {
      res = PevalIO.invoke(null, prog, IOToken.singleton);
      assertSame(IOToken.singleton, res.synthesized(Init.silver_core_io__ON__silver_core_IOVal));
    } finally {
      System.setOut(old);
    }
    assertEquals("a12", out.toString("UTF-8"));
    assertEquals(s("12"), res.synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal));
    // unsafeEvalIO returns the plain value with no token, and rereads the file written above.
    assertEquals(s("12"), PunsafeEvalIO.invoke(null, new PreadFile(s(f.getPath()))));
  }

  // fixIO feeds its own result back lazily.
  @Test
  public void fixIO() {
    // fixIO hands the body its own eventual result as self, so ConsCell(1, self) becomes a cell
    // whose tail is itself: a cyclic list of ones.
    ConsCell ones = (ConsCell) run(new PfixIO(fn(self -> new PreturnIO(new ConsCell(1, self))))).synthesized(VAL);
    assertEquals(1, ones.head());
    assertSame(ones, ones.tail());
  }

  // isFile, isDirectory and deleteFile.
  @Test
  public void fileQueries() throws Exception {
    File f = tmp.newFile("x.txt");
    StringCatter path = s(f.getPath());
    // The temp file counts as a file and not a directory, and the root folder is the reverse.
    assertEquals(true, PunsafeEvalIO.invoke(null, new PisFile(path)));
    assertEquals(false, PunsafeEvalIO.invoke(null, new PisDirectory(path)));
    assertEquals(true, PunsafeEvalIO.invoke(null, new PisDirectory(s(tmp.getRoot().getPath()))));
    assertEquals(false, PunsafeEvalIO.invoke(null, new PisFile(s(tmp.getRoot().getPath()))));
    // deleteFile returns true when it removes the file, and false on the second call once the file
    // is gone.
    assertEquals(true, PunsafeEvalIO.invoke(null, new PdeleteFile(path)));
    assertFalse(f.exists());
    assertEquals(false, PunsafeEvalIO.invoke(null, new PdeleteFile(path)));
  }

  // a State chain run through runState gives pair(value, final state).
  @Test
  public void stateChain() {
    // Trace from initial state 4: getState gives n=4, setState stores 5, modifyState multiplies it
    // to 50, getState gives m=50, and returnState yields "got 50" with 50 as the final state.
    NState st = new PbindState(new PgetState(), fn(n ->
      new PbindState(new PsetState((Integer) Util.demand(n) + 1), fn(u ->
        new PbindState(new PmodifyState(fn(x -> (Integer) Util.demand(x) * 10)), fn(u2 ->
          new PbindState(new PgetState(), fn(m -> new PreturnState(s("got " + Util.demand(m)))))))))));
    NPair p = PrunState.invoke(null, st, 4);
    assertEquals(s("got 50"), p.getAnno_silver_core_fst());
    assertEquals(50, p.getAnno_silver_core_snd());
  }
}
