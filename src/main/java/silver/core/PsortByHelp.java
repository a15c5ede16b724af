/*
 * Merge step of a list sort that takes an lte comparison and a length n. Small n is answered
 * directly; otherwise the front_half and back_half locals of the decorated node are merged by
 * repeatedly taking the head lte prefers, and the leftover list is reused as the tail.
 */
package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import java.util.ArrayList;
import java.util.List;

// [a] ::= lte::(Boolean ::= a a) l::[a] n::Integer
public final class PsortByHelp extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_sortByHelp];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_sortByHelp];

  private PsortByHelp(final Object c_lte, final Object c_l, final Object c_n) {
    super(c_lte, c_l, c_n);
  }

  public String getName() { return "silver:core:sortByHelp"; }
  public Lazy getLocal(int key) { return localAttributes[key]; }

  public static ConsCell invoke(final OriginContext originCtx, final Object c_lte, final Object c_l, final Object c_n) {
    final DecoratedNode context = new PsortByHelp(c_lte, c_l, c_n).decorate(TopNode.singleton, null, null);
    final int n = (Integer) context.childAsIs(2);
    // An n of zero or below yields the empty list without reading l or the locals.
    if (n <= 0) {
      return ConsCell.nil;
    }
    if (n == 1) {
      return new ConsCell(Phead.invoke(originCtx, context.childAsIs(1)), ConsCell.nil);
    }
    final NodeFactory<?> lte = (NodeFactory<?>) context.childAsIs(0);
    ConsCell front = (ConsCell) context.localAsIs(Init.silver_core_List_sv_412_18_front_half__ON__silver_core_sortByHelp);
    ConsCell back = (ConsCell) context.localAsIs(Init.silver_core_List_sv_415_18_back_half__ON__silver_core_sortByHelp);
    final List<Object> merged = new ArrayList<>();
    // Ties take the front element, since lte returning true picks front; e.g. front [1,4] and back
    // [2,3] with <= give merged [1,2,3] and leftover [4].
    while (!front.isNil() && !back.isNil()) {
      if ((Boolean) Util.demand(lte.invoke(originCtx, new Object[] {front.head(), back.head()}, null))) {
        merged.add(front.head());
        front = front.tail();
      } else {
        merged.add(back.head());
        back = back.tail();
      }
    }
    ConsCell result = front.isNil() ? back : front;
    // The merged elements are prepended in reverse onto the leftover, which is reused without
    // copying: [4] becomes [3,4], then [2,3,4], then [1,2,3,4].
    for (int i = merged.size() - 1; i >= 0; i--) {
      result = new ConsCell(merged.get(i), result);
    }
    return result;
  }
}
