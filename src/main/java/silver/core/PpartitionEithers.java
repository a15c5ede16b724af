/*
 * Sorts a list of Eithers into the Left values and the Right values, keeping their order. Each
 * call examines only the head's isLeft. The remainder comes from the recurse local, wrapped in the
 * thunks lefts and rights so that local is read only when a thunk is forced.
 */
package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.Thunk;
import common.TopNode;

// Pair<[a] [b]> ::= l::[Either<a b>]
public final class PpartitionEithers extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_partitionEithers];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_partitionEithers];

  private PpartitionEithers(final Object c_l) {
    super(c_l);
  }

  public String getName() { return "silver:core:partitionEithers"; }
  public Lazy getLocal(int key) { return localAttributes[key]; }

  public static NPair invoke(final OriginContext originCtx, final Object c_l) {
    final DecoratedNode context = new PpartitionEithers(c_l).decorate(TopNode.singleton, null, null);
    final ConsCell l = (ConsCell) context.childAsIs(0);
    // An empty input yields two empty lists, and no Either is inspected.
    if (l.isNil()) {
      return new Ppair(ConsCell.nil, ConsCell.nil);
    }
    final int recurse = Init.silver_core_Either_sv_194_8_recurse__ON__silver_core_partitionEithers;
    // lefts and rights take the fst and snd annotations of the same recurse local.
    final Thunk<Object> lefts = new Thunk<Object>(() -> ((NPair) context.localAsIs(recurse)).getAnno_silver_core_fst());
    final Thunk<Object> rights = new Thunk<Object>(() -> ((NPair) context.localAsIs(recurse)).getAnno_silver_core_snd());
    // The head is cast to NEither, and its isLeft attribute chooses the side.
    final NEither e = (NEither) l.head();
    if ((Boolean) e.synthesized(Init.silver_core_isLeft__ON__silver_core_Either)) {
      // fromLeft is wrapped in a Thunk, so the value is pulled out of the Either only when this
      // element is forced.
      return new Ppair(new ConsCell(new Thunk<Object>(() -> e.synthesized(Init.silver_core_fromLeft__ON__silver_core_Either)), lefts), rights);
    }
    // On a Right, fromRight is deferred the same way and the value goes onto rights.
    return new Ppair(lefts, new ConsCell(new Thunk<Object>(() -> e.synthesized(Init.silver_core_fromRight__ON__silver_core_Either)), rights));
  }
}
