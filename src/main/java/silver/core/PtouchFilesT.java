package silver.core;

import common.ConsCell;
import common.IOToken;
import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;

// IOToken ::= files::[String] token::IOToken
public final class PtouchFilesT {
  public static IOToken invoke(final OriginContext originCtx, final Object c_files, final Object c_token) {
    Util.demand(c_token);
    final FileTime now = FileTime.fromMillis(System.currentTimeMillis());
    for (ConsCell l = (ConsCell) Util.demand(c_files); !l.isNil(); l = l.tail()) {
      final String file = Util.demand(l.head()).toString();
      final Path path = Paths.get(file);
      try {
        if (Files.exists(path)) {
          Files.setLastModifiedTime(path, now);
        } else {
          Files.createFile(path);
        }
      } catch (IOException e) {
        throw new SilverError("Could not touch file " + file + ": " + e.getMessage());
      }
    }
    return IOToken.singleton;
  }
}
