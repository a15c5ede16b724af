/*
 * Runs an IO action outside the IO chain and returns its value. invoke wraps the action in a
 * function node and decorates it at the top with no inherited attributes. It then reads the local
 * that holds the IOVal result and returns that result's iovalue attribute. The state-in for the
 * child and the equation for that local come from the static arrays, indexed by the Init
 * constants.
 */
package silver.core;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.TopNode;

// a ::= io::IO<a>
public final class PunsafeEvalIO extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_unsafeEvalIO];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_unsafeEvalIO];
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {new Lazy[NIO.num_inh_attrs]};

  private PunsafeEvalIO(final Object c_io) {
    super(c_io);
  }

  public String getName() { return "silver:core:unsafeEvalIO"; }
  /**
   * Only child 0, the IO action, is decorated, and it takes its inherited attributes from
   * childInheritedAttributes[0].
   */
  public boolean isChildDecorable(final int index) { return index == 0; }
  public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public static Object invoke(final OriginContext originCtx, final Object c_io) {
    final DecoratedNode context = new PunsafeEvalIO(c_io).decorate(TopNode.singleton, null, null);
    return ((NIOVal) context.localAsIs(Init.silver_core_IO_sv_95_8_res__ON__silver_core_unsafeEvalIO)).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
  }
}
