/*
 * Deletes each path in a list through PdeleteFileT and returns true only if every deletion
 * succeeded. An empty list gives true.
 */
package silver.core;

import common.ConsCell;
import common.IOToken;
import common.OriginContext;
import common.Util;

// IOVal<Boolean> ::= files::[String] token::IOToken
public final class PdeleteFilesT {
  public static NIOVal invoke(final OriginContext originCtx, final Object c_files, final Object c_token) {
    Util.demand(c_token);
    boolean ok = true;
    for (ConsCell l = (ConsCell) Util.demand(c_files); !l.isNil(); l = l.tail()) {
      // The &= operator does not short-circuit, so every file is attempted even after a failure.
      // Each call receives the singleton token directly.
      ok &= (Boolean) PdeleteFileT.invoke(originCtx, l.head(), IOToken.singleton).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
    }
    return new Pioval(IOToken.singleton, Boolean.valueOf(ok));
  }
}
