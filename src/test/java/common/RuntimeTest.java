/*
 * JUnit tests of the runtime core. They check that decorating an IO node without its inherited
 * state, or reading an attribute with no equation, fails with a SilverError naming the attribute
 * and the production. They also check that attributes are computed once per decoration, that unify
 * keeps a type variable bound, and that invokePartial places fixed and remaining arguments in the
 * right positions.
 */
package common;

import static org.junit.Assert.*;

import common.exceptions.SilverError;
import java.util.Arrays;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.core.Init;
import silver.core.NIO;
import silver.core.PappendFile;
import silver.core.Pioval;
import silver.core.PstateIO;

public class RuntimeTest {
  @BeforeClass
  public static void start() {
    // All three init stages run once, in order, before any test builds nodes or reads the Init
    // indices.
    Init.initAllStatics();
    Init.init();
    Init.postInit();
  }

  /**
   * Gives an inherited-attribute array where only state-in is set, always to the singleton token,
   * which is what an IO node needs to be decorated.
   */
  static Lazy[] withStateIn() {
    Lazy[] inhs = new Lazy[NIO.num_inh_attrs];
    inhs[Init.silver_core_stateIn__ON__silver_core_IO] = c -> IOToken.singleton;
    return inhs;
  }

  // A missing inherited attribute, or a synthesized one with no equation and no default, is a SilverError naming both.
  @Test
  public void missingAttributes() {
    // Decorated with null inherited attributes, so reading state-out fails when appendFile's
    // equation asks for state-in.
    DecoratedNode bare = new PappendFile(new StringCatter("f"), new StringCatter("c")).decorate(TopNode.singleton, null, null);
    SilverError e = assertThrows(SilverError.class, () -> bare.synthesized(Init.silver_core_stateOut__ON__silver_core_IO));
    assertTrue(e.getMessage(), e.getMessage().contains("silver:core:stateIn") && e.getMessage().contains("silver:core:appendFile"));
    // An IO node that defines no synthesized equations, used to reach the error for a missing
    // synthesized attribute.
    NIO noEquations = new NIO(false) {
      public String getName() { return "test:noEquations"; }
      public TypeRep getType() { return null; }
      public int getNumberOfChildren() { return 0; }
      public Object getChild(int i) { return null; }
      public Object getChildLazy(int i) { return null; }
      public RTTIManager.Prodleton<? extends Node> getProdleton() { return null; }
    };
    // State-in is given here, so the error can only come from the missing stateVal equation.
    e = assertThrows(SilverError.class, () -> noEquations.decorate(TopNode.singleton, withStateIn(), null).synthesized(Init.silver_core_stateVal__ON__silver_core_IO));
    assertTrue(e.getMessage(), e.getMessage().contains("silver:core:stateVal") && e.getMessage().contains("test:noEquations"));
  }

  // Locals and synthesized attributes are computed once per decoration.
  @Test
  public void attributesComputedOnce() {
    // A one-element array so the anonymous factory can increment the counter.
    int[] calls = {0};
    NodeFactory<Object> f = new NodeFactory<Object>() {
      // Each call returns an IOVal whose value is the call count so far, so a second call would
      // show up as 2.
      public Object invoke(OriginContext ctx, Object[] args, Object[] named) { calls[0]++; return new Pioval(args[0], calls[0]); }
      public TypeRep getType() { return null; }
    };
    // PstateIO calls the factory to produce its result; the checks below show that the factory ran
    // only once.
    DecoratedNode d = new PstateIO(f).decorate(TopNode.singleton, withStateIn(), null);
    assertSame(IOToken.singleton, d.synthesized(Init.silver_core_stateOut__ON__silver_core_IO));
    // Reading stateVal twice gives 1 both times, and the counter below stays at 1, so the second
    // read reused the stored result.
    assertEquals(1, d.synthesized(Init.silver_core_stateVal__ON__silver_core_IO));
    assertEquals(1, d.synthesized(Init.silver_core_stateVal__ON__silver_core_IO));
    assertEquals(1, calls[0]);
  }

  // A type variable, once bound by unify, stays bound.
  @Test
  public void unifyBindsVariables() {
    VarTypeRep a = new VarTypeRep();
    // The first unify binds a to Integer; String then fails against it, while Integer on the left
    // still matches.
    assertTrue(TypeRep.unify(a, new BaseTypeRep("Integer")));
    assertFalse(TypeRep.unify(a, new BaseTypeRep("String")));
    assertTrue(TypeRep.unify(new BaseTypeRep("Integer"), a));
    VarTypeRep b = new VarTypeRep();
    TypeRep io = new BaseTypeRep("silver:core:IO");
    // This binds b to String.
    assertTrue(TypeRep.unify(new AppTypeRep(io, b), new AppTypeRep(io, new BaseTypeRep("String"))));
    // Fails because b is bound to String and a to Integer, so the arguments no longer match.
    assertFalse(TypeRep.unify(new AppTypeRep(io, b), new AppTypeRep(io, a)));
  }

  // invokePartial fills the given positions and passes the remaining arguments in order.
  @Test
  public void invokePartial() {
    TypeRep string = new BaseTypeRep("String");
    // A three-parameter function type applied to String, Integer and Boolean, with String as the
    // result.
    TypeRep three = new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), string), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean")), string);
    NodeFactory<Object> join = new NodeFactory<Object>() {
      public Object invoke(OriginContext ctx, Object[] args, Object[] named) { return Arrays.toString(args); }
      public TypeRep getType() { return three; }
    };
    // Fixes position 1 (the Integer parameter) to "B"; the remaining arguments A and C fill
    // positions 0 and 2.
    NodeFactory<Object> partial = join.invokePartial(new int[] {1}, new Object[] {"B"});
    assertEquals("[A, B, C]", partial.invoke(null, new Object[] {"A", "C"}, null));
    // The Integer parameter is gone from the type, leaving String and Boolean in order.
    assertEquals("(String ::= String Boolean)", partial.getType().toString());
    // Fixing positions 0 and 2 leaves Y to fill position 1.
    assertEquals("[X, Y, Z]", join.invokePartial(new int[] {0, 2}, new Object[] {"X", "Z"}).invoke(null, new Object[] {"Y"}, null));
  }
}
