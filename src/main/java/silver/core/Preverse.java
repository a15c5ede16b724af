/*
 * Walks the list from head to tail, prepending each head to a new list, so [1,2,3] becomes
 * [3,2,1]. Heads are reused unforced.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;

// [a] ::= l::[a]
public final class Preverse {
  public static ConsCell invoke(final OriginContext originCtx, final Object c_l) {
    ConsCell result = ConsCell.nil;
    for (ConsCell l = (ConsCell) Util.demand(c_l); !l.isNil(); l = l.tail()) {
      result = new ConsCell(l.head(), result);
    }
    return result;
  }
}
