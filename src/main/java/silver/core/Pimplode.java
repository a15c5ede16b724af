/*
 * Joins the strings in l into one string, with sep placed between neighbouring elements.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.Util;

// String ::= sep::String l::[String]
public final class Pimplode {
  public static StringCatter invoke(final OriginContext originCtx, final Object c_sep, final Object c_l) {
    final String sep = Util.demand(c_sep).toString();
    final StringBuilder result = new StringBuilder();
    // The loop forces the whole list, and it appends each element's toString form.
    for (ConsCell l = (ConsCell) Util.demand(c_l); !l.isNil(); l = l.tail()) {
      result.append(l.head().toString());
      // The separator is added only when a tail follows. So sep ", " on ["a","b","c"] gives "a, b,
      // c", a single element gives just that element, and nil gives "".
      if (!l.tail().isNil()) {
        result.append(sep);
      }
    }
    return new StringCatter(result.toString());
  }
}
