/*
 * Repeats f from x until a step returns a value equal to its input, judged by the Eq dictionary
 * passed in. The function node is decorated so its local fx can be read lazily, and that local
 * serves as the next value. If eq says x and fx are equal, x is returned. Otherwise the search
 * restarts with fx as the new x. For example, halving integers from 8, with fx taken as f applied
 * to x, visits 8, 4, 2, 1, 0, 0 and returns 0. Each round is a new Java call, so a long chain uses
 * one stack frame per step.
 */
package silver.core;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;

// Eq a => a ::= f::(a ::= a) x::a
public final class Pfixpoint extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_fixpoint];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_fixpoint];

  /**
   * This is the Eq dictionary for a, which supplies the eq member used to compare a value with its
   * successor.
   */
  public final CEq d_silver_core_Eq_a0;

  private Pfixpoint(final CEq d_silver_core_Eq_a0, final Object c_f, final Object c_x) {
    super(c_f, c_x);
    this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
  }

  public String getName() { return "silver:core:fixpoint"; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public static Object invoke(final OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object c_f, final Object c_x) {
    final DecoratedNode context = new Pfixpoint(d_silver_core_Eq_a0, c_f, c_x).decorate(TopNode.singleton, null, null);
    // fx is taken lazily and then handed unforced to eq and to the next round.
    final Object fx = context.localAsIsLazy(Init.silver_core_Eq_sv_164_8_fx__ON__silver_core_fixpoint);
    final NodeFactory<?> eq = (NodeFactory<?>) Util.demand(d_silver_core_Eq_a0.getMember_eq());
    // eq is fetched from the dictionary, forced, and called with x and fx as lazy arguments. Its
    // Boolean result decides whether the search stops.
    if ((Boolean) Util.demand(eq.invoke(originCtx, new Object[] {context.childAsIsLazy(1), fx}, null))) {
      // On equality the current x is returned rather than fx.
      return context.childAsIs(1);
    }
    // The same f thunk is reused, and only x moves forward.
    return invoke(originCtx, d_silver_core_Eq_a0, c_f, fx);
  }
}
