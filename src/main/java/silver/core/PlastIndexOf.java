/*
 * Returns the last index of needle in s using String.lastIndexOf, or -1 when needle is absent; for
 * example, "l" in "hello" gives 3.
 */
package silver.core;

import common.OriginContext;
import common.Util;

// Integer ::= needle::String s::String
public final class PlastIndexOf {
  public static Integer invoke(final OriginContext originCtx, final Object c_needle, final Object c_s) {
    return Util.demand(c_s).toString().lastIndexOf(Util.demand(c_needle).toString());
  }
}
