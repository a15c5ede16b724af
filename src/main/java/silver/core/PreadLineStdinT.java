/*
 * Forces the token, then reads standard input byte by byte up to a newline or end of stream and
 * decodes the bytes as UTF-8.
 */
package silver.core;

import common.IOToken;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.SilverError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

// IOVal<String> ::= token::IOToken
public final class PreadLineStdinT {
  public static NIOVal invoke(final OriginContext originCtx, final Object c_token) {
    Util.demand(c_token);
    final ByteArrayOutputStream line = new ByteArrayOutputStream();
    try {
      int b;
      // The '\n' is consumed but not kept; at end of input whatever was read is returned, so an
      // empty stream yields "".
      while ((b = System.in.read()) != -1 && b != '\n') {
        line.write(b);
      }
    } catch (IOException e) {
      throw new SilverError("Could not read a line of standard input: " + e.getMessage());
    }
    String s = new String(line.toByteArray(), StandardCharsets.UTF_8);
    // Strips one trailing carriage return, so input "ab\r\n" gives "ab".
    if (s.endsWith("\r")) {
      s = s.substring(0, s.length() - 1);
    }
    return new Pioval(IOToken.singleton, new StringCatter(s));
  }
}
