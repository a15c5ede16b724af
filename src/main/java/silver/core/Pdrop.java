/*
 * Returns the list left after skipping the first n cells. Zero or negative n returns l unchanged,
 * and an n past the end gives nil.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;

// [a] ::= n::Integer l::[a]
public final class Pdrop {
  public static ConsCell invoke(final OriginContext originCtx, final Object c_n, final Object c_l) {
    ConsCell l = (ConsCell) Util.demand(c_l);
    // The loop forces only the spine cells it steps over and never the heads.
    for (int n = (Integer) Util.demand(c_n); n > 0 && !l.isNil(); n--) {
      l = l.tail();
    }
    return l;
  }
}
