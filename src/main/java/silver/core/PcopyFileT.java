/*
 * Copies src to dst after demanding the incoming token. Any failure surfaces as a SilverError
 * naming both paths.
 */
package silver.core;

import common.IOToken;
import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

// IOToken ::= src::String dst::String token::IOToken
public final class PcopyFileT {
  public static IOToken invoke(final OriginContext originCtx, final Object c_src, final Object c_dst, final Object c_token) {
    Util.demand(c_token);
    final String src = Util.demand(c_src).toString();
    final String dst = Util.demand(c_dst).toString();
    try {
      // REPLACE_EXISTING makes an existing destination file get overwritten instead of causing a
      // failure.
      Files.copy(Paths.get(src), Paths.get(dst), StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException e) {
      throw new SilverError("Could not copy " + src + " to " + dst + ": " + e.getMessage());
    }
    return IOToken.singleton;
  }
}
