/*
 * Splits a list into the elements for which f holds and those for which it fails, keeping their
 * order. Each call examines only the head. The rest comes from the node's recurse local, whose fst
 * and snd are wrapped in thunks so that local is read only when a thunk is forced.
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

// Pair<[a] [a]> ::= f::(Boolean ::= a) l::[a]
public final class Ppartition extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_partition];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_partition];

  private Ppartition(final Object c_f, final Object c_l) {
    super(c_f, c_l);
  }

  public String getName() { return "silver:core:partition"; }
  public Lazy getLocal(int key) { return localAttributes[key]; }

  public static NPair invoke(final OriginContext originCtx, final Object c_f, final Object c_l) {
    final DecoratedNode context = new Ppartition(c_f, c_l).decorate(TopNode.singleton, null, null);
    final ConsCell l = (ConsCell) context.childAsIs(1);
    // An empty input yields two empty lists, and f is never called.
    if (l.isNil()) {
      return new Ppair(ConsCell.nil, ConsCell.nil);
    }
    final int recurse = Init.silver_core_List_sv_208_18_recurse__ON__silver_core_partition;
    // Both thunks read the same recurse local and take its fst and snd annotations respectively.
    final Thunk<Object> fst = new Thunk<Object>(() -> ((NPair) context.localAsIs(recurse)).getAnno_silver_core_fst());
    final Thunk<Object> snd = new Thunk<Object>(() -> ((NPair) context.localAsIs(recurse)).getAnno_silver_core_snd());
    // f is applied to the head and its result is forced and cast to Boolean. For example, with f =
    // isEven and head 2, the result is true, so 2 goes onto fst.
    if ((Boolean) Util.demand(((NodeFactory<?>) context.childAsIs(0)).invoke(originCtx, new Object[] {l.head()}, null))) {
      return new Ppair(new ConsCell(l.head(), fst), snd);
    }
    // When f is false, the head goes onto snd instead, and fst passes through untouched.
    return new Ppair(fst, new ConsCell(l.head(), snd));
  }
}
