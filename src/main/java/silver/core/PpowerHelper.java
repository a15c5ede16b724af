/*
 * Raises x to the power n under a Group's append, by squaring. n = 0 returns the group's mempty.
 * Otherwise the local xPowN2 is appended to itself, and x is appended once more when n is odd.
 */
package silver.core;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;

// Group a => a ::= x::a n::Integer
public final class PpowerHelper extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_powerHelper];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_powerHelper];

  /**
   * Group dictionary supplying mempty and append; it is passed in with each invoke call.
   */
  public final CGroup d_silver_core_Group_a0;

  private PpowerHelper(final CGroup d_silver_core_Group_a0, final Object c_x, final Object c_n) {
    super(c_x, c_n);
    this.d_silver_core_Group_a0 = d_silver_core_Group_a0;
  }

  public String getName() { return "silver:core:powerHelper"; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public static Object invoke(final OriginContext originCtx, final CGroup d_silver_core_Group_a0, final Object c_x, final Object c_n) {
    final DecoratedNode context = new PpowerHelper(d_silver_core_Group_a0, c_x, c_n).decorate(TopNode.singleton, null, null);
    // n is forced at once because it decides every branch below.
    final int n = ((Integer) context.childAsIs(1)).intValue();
    if (n == 0) {
      return Util.demand(d_silver_core_Group_a0.getMember_mempty());
    }
    final NodeFactory<?> append = (NodeFactory<?>) Util.demand(d_silver_core_Group_a0.getMember_append());
    // Read lazily, and the same object fills both operand positions, so it is evaluated at most
    // once per call.
    final Object xPowN2 = context.localAsIsLazy(Init.silver_core_Group_sv_27_8_xPowN2__ON__silver_core_powerHelper);
    final Object squared = append.invoke(originCtx, new Object[] {xPowN2, xPowN2}, null);
    // For n = 4, if xPowN2 holds x^2, squared is x^2 appended to x^2, which gives x^4.
    if (n % 2 == 0) {
      return Util.demand(squared);
    }
    // For odd n, such as 5, x is appended on the right of squared. If squared is x^4, the result
    // is x^5.
    return Util.demand(append.invoke(originCtx, new Object[] {squared, context.childAsIsLazy(0)}, null));
  }
}
