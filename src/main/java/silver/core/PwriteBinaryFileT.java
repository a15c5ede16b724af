/*
 * Forces the token so earlier IO runs first, turns the forced file name into a string, and writes
 * the forced bytes. Files.write by default creates the file or truncates an existing one. Any
 * IOException becomes a SilverError naming the file and giving the cause's message.
 */
package silver.core;

import common.IOToken;
import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

// IOToken ::= file::String bytes::ByteArray token::IOToken
public final class PwriteBinaryFileT {
  public static IOToken invoke(final OriginContext originCtx, final Object c_file, final Object c_bytes, final Object c_token) {
    Util.demand(c_token);
    final String file = Util.demand(c_file).toString();
    try {
      Files.write(Paths.get(file), (byte[]) Util.demand(c_bytes));
    } catch (IOException e) {
      throw new SilverError("Could not write file " + file + ": " + e.getMessage());
    }
    return IOToken.singleton;
  }
}
