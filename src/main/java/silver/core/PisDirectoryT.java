/*
 * Demands the token first, then checks the path with Files.isDirectory, which follows symbolic
 * links and gives false for a missing path. It returns that Boolean paired with IOToken.singleton.
 */
package silver.core;

import common.IOToken;
import common.OriginContext;
import common.Util;

import java.nio.file.Files;
import java.nio.file.Paths;

// IOVal<Boolean> ::= file::String token::IOToken
public final class PisDirectoryT {
  public static NIOVal invoke(final OriginContext originCtx, final Object c_file, final Object c_token) {
    Util.demand(c_token);
    return new Pioval(IOToken.singleton, Boolean.valueOf(Files.isDirectory(Paths.get(Util.demand(c_file).toString()))));
  }
}
