/*
 * Runs a State computation from an initial state and returns its result and final state as a pair.
 * invoke builds a function node over both arguments and decorates it at the top. It returns two
 * thunks reading stateVal and stateOut from decorated child 0, so nothing runs until a component
 * is forced.
 */
package silver.core;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.Thunk;
import common.TopNode;

// Pair<a s> ::= st::State<s a> s::s
public final class PrunState extends FunctionNode {
  /**
   * Only child 0, the State, gets an inherited table; slot 1 is null because the state value is
   * not decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {new Lazy[NState.num_inh_attrs], null};

  private PrunState(final Object c_st, final Object c_s) {
    super(c_st, c_s);
  }

  public String getName() { return "silver:core:runState"; }
  /**
   * Only the State argument is decorated, which matches the null table for index 1.
   */
  public boolean isChildDecorable(final int index) { return index == 0; }
  public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

  public static NPair invoke(final OriginContext originCtx, final Object c_st, final Object c_s) {
    final DecoratedNode context = new PrunState(c_st, c_s).decorate(TopNode.singleton, null, null);
    return new Ppair(new Thunk<Object>(() -> context.childDecorated(0).synthesized(Init.silver_core_stateVal__ON__silver_core_State)), new Thunk<Object>(() -> context.childDecorated(0).synthesized(Init.silver_core_stateOut__ON__silver_core_State)));
  }
}
