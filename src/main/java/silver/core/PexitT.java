/*
 * Exits the JVM with the given status after forcing the token and the code.
 */
package silver.core;

import common.IOToken;
import common.OriginContext;
import common.Util;

// IOToken ::= code::Integer token::IOToken
public final class PexitT {
  public static IOToken invoke(final OriginContext originCtx, final Object c_code, final Object c_token) {
    // Forcing the token orders the exit after earlier IO steps.
    Util.demand(c_token);
    final int code = ((Integer) Util.demand(c_code)).intValue();
    // Both streams are flushed so that buffered output is written before the process stops.
    System.out.flush();
    System.err.flush();
    System.exit(code);
    // System.exit does not return normally; this line only satisfies the declared return type.
    return IOToken.singleton;
  }
}
