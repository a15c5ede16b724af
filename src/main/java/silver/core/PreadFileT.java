/*
 * Forces the incoming token, reads the entire file, decodes the bytes as UTF-8 and returns the
 * text as a StringCatter with the shared token. Read failures become a SilverError that includes
 * the path.
 */
package silver.core;

import common.IOToken;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.SilverError;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

// IOVal<String> ::= file::String token::IOToken
public final class PreadFileT {
  public static NIOVal invoke(final OriginContext originCtx, final Object c_file, final Object c_token) {
    Util.demand(c_token);
    final String file = Util.demand(c_file).toString();
    try {
      // Malformed UTF-8 does not throw here: the String constructor replaces bad sequences with
      // the replacement character.
      return new Pioval(IOToken.singleton, new StringCatter(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
    } catch (IOException e) {
      throw new SilverError("Could not read file " + file + ": " + e.getMessage());
    }
  }
}
