/*
 * Recursively deletes a directory tree after demanding the token. A root that does not exist is
 * treated as already deleted.
 */
package silver.core;

import common.IOToken;
import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

// IOToken ::= dir::String token::IOToken
public final class PdeleteTreeT {
  public static IOToken invoke(final OriginContext originCtx, final Object c_dir, final Object c_token) {
    Util.demand(c_token);
    final String dir = Util.demand(c_dir).toString();
    final Path root = Paths.get(dir);
    // NOFOLLOW_LINKS checks the path itself, so a symlink at the root counts as existing even when
    // its target is missing.
    if (!Files.exists(root, LinkOption.NOFOLLOW_LINKS)) {
      return IOToken.singleton;
    }
    try {
      final List<Path> paths;
      try (Stream<Path> walk = Files.walk(root)) {
        // Reverse ordering puts every path before its parent. For example, d, d/a, d/a/x becomes
        // d/a/x, d/a, d, so each directory is already empty when its turn comes.
        paths = walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList());
      }
      for (final Path p : paths) {
        Files.delete(p);
      }
    } catch (IOException e) {
      // The first failing delete aborts the loop, and paths already deleted stay deleted.
      throw new SilverError("Could not delete tree " + dir + ": " + e.getMessage());
    }
    return IOToken.singleton;
  }
}
