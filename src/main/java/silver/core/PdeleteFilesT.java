package silver.core;

import common.ConsCell;
import common.IOToken;
import common.OriginContext;
import common.Util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

// IOVal<Boolean> ::= files::[String] token::IOToken
public final class PdeleteFilesT {
  public static NIOVal invoke(final OriginContext originCtx, final Object c_files, final Object c_token) {
    Util.demand(c_token);
    boolean ok = true;
    for (ConsCell l = (ConsCell) Util.demand(c_files); !l.isNil(); l = l.tail()) {
      try {
        Files.delete(Paths.get(Util.demand(l.head()).toString()));
      } catch (IOException e) {
        ok = false;
      }
    }
    return new Pioval(IOToken.singleton, Boolean.valueOf(ok));
  }
}
