/*
 * Forces the incoming token so earlier IO runs first, then prints the string with no newline,
 * flushes and returns the shared token.
 */
package silver.core;

import common.IOToken;
import common.OriginContext;
import common.Util;

// IOToken ::= s::String token::IOToken
public final class PprintT {
  public static IOToken invoke(final OriginContext originCtx, final Object c_s, final Object c_token) {
    Util.demand(c_token);
    System.out.print(Util.demand(c_s).toString());
    System.out.flush();
    return IOToken.singleton;
  }
}
