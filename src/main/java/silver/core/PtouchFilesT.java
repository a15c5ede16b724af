/*
 * Forces the incoming token so earlier IO runs first, then touches each listed file in order
 * through PtouchFileT. An empty list touches nothing but still returns the singleton token.
 */
package silver.core;

import common.ConsCell;
import common.IOToken;
import common.OriginContext;
import common.Util;

// IOToken ::= files::[String] token::IOToken
public final class PtouchFilesT {
  public static IOToken invoke(final OriginContext originCtx, final Object c_files, final Object c_token) {
    Util.demand(c_token);
    for (ConsCell l = (ConsCell) Util.demand(c_files); !l.isNil(); l = l.tail()) {
      PtouchFileT.invoke(originCtx, l.head(), IOToken.singleton);
    }
    return IOToken.singleton;
  }
}
