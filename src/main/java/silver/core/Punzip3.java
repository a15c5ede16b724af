/*
 * Splits a list of pairs of the form (a, (b, c)) into three lists, nested as a pair of the first
 * list and a pair of the other two. An empty list gives nil for all three. Otherwise the first
 * list is built as in unzip from fst of the head and fst of the recursive result held in the local
 * rest. The other two lists come from the head's inner pair and the recursive result's inner pair.
 */
package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.Thunk;
import common.TopNode;

// Pair<[a] Pair<[b] [c]>> ::= l::[Pair<a Pair<b c>>]
public final class Punzip3 extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_unzip3];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_unzip3];

  private Punzip3(final Object c_l) {
    super(c_l);
  }

  public String getName() { return "silver:core:unzip3"; }
  public Lazy getLocal(int key) { return localAttributes[key]; }

  public static NPair invoke(final OriginContext originCtx, final Object c_l) {
    final DecoratedNode context = new Punzip3(c_l).decorate(TopNode.singleton, null, null);
    final ConsCell l = (ConsCell) context.childAsIs(0);
    if (l.isNil()) {
      return new Ppair(ConsCell.nil, new Ppair(ConsCell.nil, ConsCell.nil));
    }
    final int rest = Init.silver_core_List_sv_380_8_rest__ON__silver_core_unzip3;
    // headSnd and restSnd are shared thunks, so the head's inner pair and the recursive result's
    // snd are each found once and serve both inner lists.
    final Thunk<Object> headSnd = new Thunk<Object>(() -> ((NPair) l.head()).getAnno_silver_core_snd());
    final Thunk<Object> restSnd = new Thunk<Object>(() -> ((NPair) context.localAsIs(rest)).getAnno_silver_core_snd());
    // For [(1,(a,true)),(2,(b,false))] this gives [1,2], then [a,b] from fst of headSnd and
    // restSnd, then [true,false] from their snd.
    return new Ppair(
        new ConsCell(new Thunk<Object>(() -> ((NPair) l.head()).getAnno_silver_core_fst()), new Thunk<Object>(() -> ((NPair) context.localAsIs(rest)).getAnno_silver_core_fst())),
        new Ppair(
            new ConsCell(new Thunk<Object>(() -> ((NPair) headSnd.eval()).getAnno_silver_core_fst()), new Thunk<Object>(() -> ((NPair) restSnd.eval()).getAnno_silver_core_fst())),
            new ConsCell(new Thunk<Object>(() -> ((NPair) headSnd.eval()).getAnno_silver_core_snd()), new Thunk<Object>(() -> ((NPair) restSnd.eval()).getAnno_silver_core_snd()))));
  }
}
