/*
 * Filters a list of strings using the hd and nxt locals: an element is skipped when both locals
 * satisfy PisSpace and kept otherwise. Kept elements are consed onto a Thunk for the remainder, so
 * the result is built lazily.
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
public final class PstripExtraWhiteSpaceHelper extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_stripExtraWhiteSpaceHelper];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_stripExtraWhiteSpaceHelper];

  private PstripExtraWhiteSpaceHelper(final Object c_str) {
    super(c_str);
  }

  public String getName() { return "silver:core:stripExtraWhiteSpaceHelper"; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public static ConsCell invoke(final OriginContext originCtx, final Object c_str) {
    final DecoratedNode context = new PstripExtraWhiteSpaceHelper(c_str).decorate(TopNode.singleton, null, null);
    final ConsCell l = (ConsCell) context.childAsIs(0);
    if (l.isNil()) {
      return ConsCell.nil;
    }
    final Object hd = context.localAsIsLazy(Init.silver_core_String_sv_352_18_hd__ON__silver_core_stripExtraWhiteSpaceHelper);
    // A single remaining element is kept without reading nxt.
    if (l.tail().isNil()) {
      return new ConsCell(hd, ConsCell.nil);
    }
    final Object nxt = context.localAsIsLazy(Init.silver_core_String_sv_355_18_nxt__ON__silver_core_stripExtraWhiteSpaceHelper);
    if ((Boolean) Util.demand(PisSpace.invoke(originCtx, hd)) && (Boolean) Util.demand(PisSpace.invoke(originCtx, nxt))) {
      // Skipped elements recurse right away. For example, with hd and nxt as the first two
      // elements, ["a"," "," ","b"] becomes ["a"," ","b"], so a run of spaces shrinks to its last
      // one.
      return invoke(originCtx, l.tail());
    }
    return new ConsCell(hd, new Thunk<Object>(() -> invoke(originCtx, l.tail())));
  }
}
