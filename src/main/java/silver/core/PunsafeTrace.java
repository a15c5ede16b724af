/*
 * Forces the token and then returns the forced value, so the token's effects take place before the
 * value is handed back.
 */
package silver.core;

import common.OriginContext;
import common.Util;

// a ::= v::a io::IOToken
public final class PunsafeTrace {
  public static Object invoke(final OriginContext originCtx, final Object c_v, final Object c_io) {
    Util.demand(c_io);
    return Util.demand(c_v);
  }
}
