/*
 * Splits s on sep. A non-empty separator goes to PexplodeNormal, and an empty one splits s into
 * single characters.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.Util;

// [String] ::= sep::String s::String
public final class Pexplode {
  public static ConsCell invoke(final OriginContext originCtx, final Object c_sep, final Object c_s) {
    // sep is forced here to test it, and it is passed on unforced for the delegate to force again.
    if (!Util.demand(c_sep).toString().isEmpty()) {
      return PexplodeNormal.invoke(originCtx, c_sep, c_s);
    }
    final String s = Util.demand(c_s).toString();
    ConsCell result = ConsCell.nil;
    // The loop walks from the end so each new cell is prepended and the result keeps its order.
    // For example, "ab" becomes "b", then "a" in front. An empty s gives nil.
    for (int i = s.length() - 1; i >= 0; i--) {
      result = new ConsCell(new StringCatter(s.substring(i, i + 1)), result);
    }
    return result;
  }
}
