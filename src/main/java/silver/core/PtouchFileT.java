/*
 * Sets a file's modification time to now if the file exists, and otherwise creates it empty, then
 * returns IOToken.singleton.
 */
package silver.core;

import common.IOToken;
import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;

// IOToken ::= file::String token::IOToken
public final class PtouchFileT {
  public static IOToken invoke(final OriginContext originCtx, final Object c_file, final Object c_token) {
    // The token is forced before any file work, which orders this after the IO that produced it.
    Util.demand(c_token);
    final String file = Util.demand(c_file).toString();
    final Path path = Paths.get(file);
    try {
      if (Files.exists(path)) {
        Files.setLastModifiedTime(path, FileTime.fromMillis(System.currentTimeMillis()));
      } else {
        Files.createFile(path);
      }
    } catch (IOException e) {
      // Any IOException, such as a missing parent directory, becomes a SilverError naming the
      // file.
      throw new SilverError("Could not touch file " + file + ": " + e.getMessage());
    }
    return IOToken.singleton;
  }
}
