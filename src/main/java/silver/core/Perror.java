/*
 * Always aborts evaluation by throwing SilverError. The return type of Object lets a call stand
 * anywhere a value of any type is expected.
 */
package silver.core;

import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

// a ::= msg::String
public final class Perror {
  public static Object invoke(final OriginContext originCtx, final Object c_msg) {
    // The message is forced before the throw, so an error inside the message itself surfaces
    // first.
    throw new SilverError(Util.demand(c_msg).toString());
  }
}
