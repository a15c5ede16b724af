/*
 * Reads a file's last-modified time in whole seconds and returns it in an IOVal with a fresh
 * token.
 */
package silver.core;

import common.IOToken;
import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

// IOVal<Integer> ::= file::String token::IOToken
public final class PfileTimeT {
  public static NIOVal invoke(final OriginContext originCtx, final Object c_file, final Object c_token) {
    // Forcing the token first sequences this read after earlier IO.
    Util.demand(c_token);
    final String file = Util.demand(c_file).toString();
    try {
      // FileTime.to(TimeUnit.SECONDS) counts seconds since the epoch and drops the fractional
      // part.
      final long seconds = Files.getLastModifiedTime(Paths.get(file)).to(TimeUnit.SECONDS);
      // The long is narrowed to int before boxing.
      return new Pioval(IOToken.singleton, Integer.valueOf((int) seconds));
    } catch (IOException e) {
      // Any IOException, such as a missing file, becomes a SilverError that carries the path and
      // the underlying message.
      throw new SilverError("Could not read the time of " + file + ": " + e.getMessage());
    }
  }
}
