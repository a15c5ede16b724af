/*
 * Creates a directory, including any missing parents, and returns an IOVal holding a fresh token
 * and whether the creation succeeded.
 */
package silver.core;

import common.IOToken;
import common.OriginContext;
import common.Util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

// IOVal<Boolean> ::= path::String token::IOToken
public final class PmkdirT {
  public static NIOVal invoke(final OriginContext originCtx, final Object c_path, final Object c_token) {
    // Forcing the token first orders this effect after whatever produced the token.
    Util.demand(c_token);
    boolean ok;
    try {
      Files.createDirectories(Paths.get(Util.demand(c_path).toString()));
      ok = true;
    } catch (IOException e) {
      ok = false;
    }
    return new Pioval(IOToken.singleton, Boolean.valueOf(ok));
  }
}
