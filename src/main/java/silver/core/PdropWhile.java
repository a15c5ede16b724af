/*
 * Skips leading elements for as long as the predicate f holds, and returns the rest of the list
 * lazily.
 */
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

// [a] ::= f::(Boolean ::= a) l::[a]
public final class PdropWhile {
  public static ConsCell invoke(final OriginContext originCtx, final Object c_f, final Object c_l) {
    final NodeFactory<?> f = (NodeFactory<?>) Util.demand(c_f);
    ConsCell l = (ConsCell) Util.demand(c_l);
    // f is called through its NodeFactory with the head as its only argument. Its Boolean result
    // is forced, and the loop stops at the first false or at nil.
    while (!l.isNil() && (Boolean) Util.demand(f.invoke(originCtx, new Object[] {l.head()}, null))) {
      l = l.tail();
    }
    return l;
  }
}
