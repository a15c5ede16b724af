/*
 * Splits off the leading part of l that eq matches against first, and returns that part paired
 * with the rest of the list. An empty l gives two empty lists. If eq rejects first and the head of
 * l, the leading part is empty and the rest is all of l. If eq accepts them, the head starts the
 * leading part, and the pair in the recurse local supplies both the rest of that part and the
 * remainder.
 */
package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;

// Pair<[a] [a]> ::= eq::(Boolean ::= a a) first::a l::[a]
public final class PgroupByHelp extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_groupByHelp];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_groupByHelp];

  private PgroupByHelp(final Object c_eq, final Object c_first, final Object c_l) {
    super(c_eq, c_first, c_l);
  }

  public String getName() { return "silver:core:groupByHelp"; }
  public Lazy getLocal(int key) { return localAttributes[key]; }

  public static NPair invoke(final OriginContext originCtx, final Object c_eq, final Object c_first, final Object c_l) {
    final DecoratedNode context = new PgroupByHelp(c_eq, c_first, c_l).decorate(TopNode.singleton, null, null);
    // childAsIs(2) is cast straight to ConsCell, so l must hold a list value.
    final ConsCell l = (ConsCell) context.childAsIs(2);
    if (l.isNil()) {
      return new Ppair(ConsCell.nil, ConsCell.nil);
    }
    // eq is applied as eq(first, head) through its NodeFactory. With integer equality, first 1 and
    // l [2,3], the test is false and the result is ([], [2,3]).
    if (!(Boolean) Util.demand(((NodeFactory<?>) context.childAsIs(0)).invoke(originCtx, new Object[] {context.childAsIs(1), l.head()}, null))) {
      return new Ppair(ConsCell.nil, l);
    }
    final int recurse = Init.silver_core_List_sv_443_18_recurse__ON__silver_core_groupByHelp;
    // The recurse local is read inside thunks, so it is evaluated only if a caller inspects the
    // tail of the run or the remainder.
    return new Ppair(
        new ConsCell(l.head(), new Thunk<Object>(() -> ((NPair) context.localAsIs(recurse)).getAnno_silver_core_fst())),
        new Thunk<Object>(() -> ((NPair) context.localAsIs(recurse)).getAnno_silver_core_snd()));
  }
}
