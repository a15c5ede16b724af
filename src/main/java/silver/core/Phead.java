/*
 * Returns the first element of l; for an empty list it instead returns what Perror gives for the
 * message "head of an empty list".
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.Util;

// a ::= l::[a]
public final class Phead {
  public static Object invoke(final OriginContext originCtx, final Object c_l) {
    final ConsCell l = (ConsCell) Util.demand(c_l);
    if (l.isNil()) {
      return Perror.invoke(originCtx, new StringCatter("head of an empty list"));
    }
    return l.head();
  }
}
