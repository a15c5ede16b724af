/*
 * Builds a list of n copies of v by prepending to nil n times. v is stored without being forced,
 * and zero or negative n gives the empty list.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;

// [a] ::= v::a n::Integer
public final class Prepeat {
  public static ConsCell invoke(final OriginContext originCtx, final Object c_v, final Object c_n) {
    ConsCell result = ConsCell.nil;
    for (int n = (Integer) Util.demand(c_n); n > 0; n--) {
      result = new ConsCell(c_v, result);
    }
    return result;
  }
}
