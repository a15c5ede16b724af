/*
 * Returns the tail of a list, and reports "tail of an empty list" through Perror when given the
 * empty list.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.Util;

// [a] ::= l::[a]
public final class Ptail {
  public static ConsCell invoke(final OriginContext originCtx, final Object c_l) {
    final ConsCell l = (ConsCell) Util.demand(c_l);
    if (l.isNil()) {
      return (ConsCell) Perror.invoke(originCtx, new StringCatter("tail of an empty list"));
    }
    return l.tail();
  }
}
