/*
 * Splits a list into runs of neighbouring elements, and does it lazily. invoke puts eq and l on a
 * decorated node and returns nil when l is empty. Otherwise it builds a cons cell whose head is
 * the first component of the pair in the helpercall local. Its tail is a recursive invoke on that
 * pair's second component, with eq passed through unchanged.
 */
package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.Thunk;
import common.TopNode;

// [[a]] ::= eq::(Boolean ::= a a) l::[a]
public final class PgroupBy extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_groupBy];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_groupBy];

  private PgroupBy(final Object c_eq, final Object c_l) {
    super(c_eq, c_l);
  }

  public String getName() { return "silver:core:groupBy"; }
  public Lazy getLocal(int key) { return localAttributes[key]; }

  public static ConsCell invoke(final OriginContext originCtx, final Object c_eq, final Object c_l) {
    final DecoratedNode context = new PgroupBy(c_eq, c_l).decorate(TopNode.singleton, null, null);
    // Only the empty case is settled at once; every other result is a cons cell whose parts are
    // still unevaluated.
    if (((ConsCell) context.childAsIs(1)).isNil()) {
      return ConsCell.nil;
    }
    final int helpercall = Init.silver_core_List_sv_431_18_helpercall__ON__silver_core_groupBy;
    // Head and tail are both thunks, so the local is read only when a caller asks for a part, and
    // each later group is split off only when the tail is forced.
    return new ConsCell(
        new Thunk<Object>(() -> ((NPair) context.localAsIs(helpercall)).getAnno_silver_core_fst()),
        new Thunk<Object>(() -> invoke(originCtx, context.childAsIsLazy(0), new Thunk<Object>(() -> ((NPair) context.localAsIs(helpercall)).getAnno_silver_core_snd()))));
  }
}
