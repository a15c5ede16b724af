/*
 * Removes from a list of strings every element that PisSpace reports as a space, keeping the rest
 * in order. Each call decorates a fresh node and reads the hd local. It then either skips to the
 * tail or conses hd onto a Thunk that filters the tail on demand.
 */
package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;

// [String] ::= str::[String]
public final class PstripWhiteSpaceHelper extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_stripWhiteSpaceHelper];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_stripWhiteSpaceHelper];

  private PstripWhiteSpaceHelper(final Object c_str) {
    super(c_str);
  }

  public String getName() { return "silver:core:stripWhiteSpaceHelper"; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public static ConsCell invoke(final OriginContext originCtx, final Object c_str) {
    final DecoratedNode context = new PstripWhiteSpaceHelper(c_str).decorate(TopNode.singleton, null, null);
    final ConsCell l = (ConsCell) context.childAsIs(0);
    if (l.isNil()) {
      return ConsCell.nil;
    }
    final Object hd = context.localAsIsLazy(Init.silver_core_String_sv_373_18_hd__ON__silver_core_stripWhiteSpaceHelper);
    // Spaces are dropped anywhere, not only at the front, because kept elements also recurse into
    // this filter; e.g. [" ","a"," ","b"] yields ["a","b"].
    if ((Boolean) Util.demand(PisSpace.invoke(originCtx, hd))) {
      return invoke(originCtx, l.tail());
    }
    return new ConsCell(hd, new Thunk<Object>(() -> invoke(originCtx, l.tail())));
  }
}
