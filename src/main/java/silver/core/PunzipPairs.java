/*
 * Splits a list of pairs into a pair of lists, built like unzip. A nil input gives two nil lists.
 * Otherwise each output list's head is fst or snd of the first pair, and its tail is the same
 * field of the recursive result held in the local recurse.
 */
package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.Thunk;
import common.TopNode;

// Pair<[a] [b]> ::= l::[Pair<a b>]
public final class PunzipPairs extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_unzipPairs];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_unzipPairs];

  private PunzipPairs(final Object c_l) {
    super(c_l);
  }

  public String getName() { return "silver:core:unzipPairs"; }
  public Lazy getLocal(int key) { return localAttributes[key]; }

  public static NPair invoke(final OriginContext originCtx, final Object c_l) {
    final DecoratedNode context = new PunzipPairs(c_l).decorate(TopNode.singleton, null, null);
    final ConsCell l = (ConsCell) context.childAsIs(0);
    if (l.isNil()) {
      return new Ppair(ConsCell.nil, ConsCell.nil);
    }
    // recurse indexes the local that holds the result for the tail of the list; it is read only
    // inside the thunks, when a tail is demanded.
    final int recurse = Init.silver_core_Pair_sv_62_8_recurse__ON__silver_core_unzipPairs;
    // The test builds the same two lists from this and unzip; for [(1,a),(2,b)] both give [1,2]
    // and [a,b].
    return new Ppair(
        new ConsCell(new Thunk<Object>(() -> ((NPair) l.head()).getAnno_silver_core_fst()), new Thunk<Object>(() -> ((NPair) context.localAsIs(recurse)).getAnno_silver_core_fst())),
        new ConsCell(new Thunk<Object>(() -> ((NPair) l.head()).getAnno_silver_core_snd()), new Thunk<Object>(() -> ((NPair) context.localAsIs(recurse)).getAnno_silver_core_snd())));
  }
}
