/*
 * Builds the semiring value for a non-negative Integer by binary doubling. Zero returns the
 * dictionary's zero. Otherwise the local fromN2, used as the value for half of n, is added to
 * itself, with one added when n is odd. For example, n = 5 uses the value for 2, doubles it to 4,
 * then adds one to get 5. The value for 2 comes in the same way from the value for 1, which is 0 +
 * 0 + 1. This needs about two add calls for each bit of n.
 */
package silver.core;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;

// Semiring a => a ::= n::Integer
public final class PfromNonnegativeInteger extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_fromNonnegativeInteger];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_fromNonnegativeInteger];

  /**
   * The Semiring dictionary supplies zero, one and add for a.
   */
  public final CSemiring d_silver_core_Semiring_a0;

  private PfromNonnegativeInteger(final CSemiring d_silver_core_Semiring_a0, final Object c_n) {
    super(c_n);
    this.d_silver_core_Semiring_a0 = d_silver_core_Semiring_a0;
  }

  public String getName() { return "silver:core:fromNonnegativeInteger"; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public static Object invoke(final OriginContext originCtx, final CSemiring d_silver_core_Semiring_a0, final Object c_n) {
    final DecoratedNode context = new PfromNonnegativeInteger(d_silver_core_Semiring_a0, c_n).decorate(TopNode.singleton, null, null);
    // Decoration forces the child, so n is read as a plain int here.
    final int n = ((Integer) context.childAsIs(0)).intValue();
    // Returning zero here is what ends the halving recursion that the local performs.
    if (n == 0) {
      return Util.demand(d_silver_core_Semiring_a0.getMember_zero());
    }
    final NodeFactory<?> add = (NodeFactory<?>) Util.demand(d_silver_core_Semiring_a0.getMember_add());
    // fromN2 is taken lazily, and the same object is passed as both addends.
    final Object fromN2 = context.localAsIsLazy(Init.silver_core_Semiring_sv_90_8_fromN2__ON__silver_core_fromNonnegativeInteger);
    final Object doubled = add.invoke(originCtx, new Object[] {fromN2, fromN2}, null);
    // An even n returns the doubled value with no extra add.
    if (n % 2 == 0) {
      return Util.demand(doubled);
    }
    // An odd n adds one to the doubled value. For example, n = 3 gives the value for 1 doubled,
    // plus one.
    return Util.demand(add.invoke(originCtx, new Object[] {doubled, d_silver_core_Semiring_a0.getMember_one()}, null));
  }
}
