/*
 * Returns the JVM's current directory as an absolute path string, paired with the IO token, once
 * the incoming token has been demanded.
 */
package silver.core;

import common.IOToken;
import common.OriginContext;
import common.StringCatter;
import common.Util;

import java.nio.file.Paths;

// IOVal<String> ::= token::IOToken
public final class PcwdT {
  public static NIOVal invoke(final OriginContext originCtx, final Object c_token) {
    Util.demand(c_token);
    return new Pioval(IOToken.singleton, new StringCatter(Paths.get("").toAbsolutePath().toString()));
  }
}
