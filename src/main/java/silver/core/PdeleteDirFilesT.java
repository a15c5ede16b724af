/*
 * Deletes each regular file directly inside a directory, leaving subdirectories and their contents
 * alone. It returns an IOVal whose value is false if the listing or any deletion failed.
 */
package silver.core;

import common.IOToken;
import common.OriginContext;
import common.Util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

// IOVal<Boolean> ::= dir::String token::IOToken
public final class PdeleteDirFilesT {
  public static NIOVal invoke(final OriginContext originCtx, final Object c_dir, final Object c_token) {
    Util.demand(c_token);
    boolean ok = true;
    try {
      final List<Path> files;
      // Files.list is not recursive. The stream is closed by try-with-resources after the paths
      // are collected, before any deletion begins.
      try (Stream<Path> entries = Files.list(Paths.get(Util.demand(c_dir).toString()))) {
        files = entries.filter(Files::isRegularFile).collect(Collectors.toList());
      }
      for (final Path file : files) {
        try {
          Files.delete(file);
        } catch (IOException e) {
          ok = false;
        }
      }
    } catch (IOException e) {
      // A listing failure, such as a missing directory, also yields false rather than an error. An
      // empty directory yields true.
      ok = false;
    }
    return new Pioval(IOToken.singleton, Boolean.valueOf(ok));
  }
}
