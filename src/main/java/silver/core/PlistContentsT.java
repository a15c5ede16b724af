/*
 * Lists the direct entries of dir after demanding the token. It keeps only each entry's file name,
 * in the order Files.list yields them, and returns them as a list of strings paired with
 * IOToken.singleton.
 */
package silver.core;

import common.ConsCell;
import common.IOToken;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.SilverError;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

// IOVal<[String]> ::= dir::String token::IOToken
public final class PlistContentsT {
  public static NIOVal invoke(final OriginContext originCtx, final Object c_dir, final Object c_token) {
    Util.demand(c_token);
    final String dir = Util.demand(c_dir).toString();
    final List<String> names;
    // try-with-resources closes the directory stream even when mapping fails.
    try (Stream<Path> entries = Files.list(Paths.get(dir))) {
      names = entries.map(p -> p.getFileName().toString()).collect(Collectors.toList());
    } catch (IOException e) {
      // Any IOException, including a missing directory, becomes a SilverError naming dir and the
      // cause.
      throw new SilverError("Could not list directory " + dir + ": " + e.getMessage());
    }
    ConsCell result = ConsCell.nil;
    // Building from the end keeps the order. For names [a,b,c], the steps give c::nil, then
    // b::c::nil, then a::b::c::nil.
    for (int i = names.size() - 1; i >= 0; i--) {
      result = new ConsCell(new StringCatter(names.get(i)), result);
    }
    return new Pioval(IOToken.singleton, result);
  }
}
