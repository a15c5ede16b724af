/*
 * Looks up a process environment variable and wraps its text in an IOVal.
 */
package silver.core;

import common.IOToken;
import common.OriginContext;
import common.StringCatter;
import common.Util;

// IOVal<String> ::= name::String token::IOToken
public final class PenvVarT {
  public static NIOVal invoke(final OriginContext originCtx, final Object c_name, final Object c_token) {
    // The token is forced first so that the read is ordered after whatever produced that token.
    Util.demand(c_token);
    final String value = System.getenv(Util.demand(c_name).toString());
    // An unset variable gives an empty string rather than null.
    return new Pioval(IOToken.singleton, new StringCatter(value == null ? "" : value));
  }
}
