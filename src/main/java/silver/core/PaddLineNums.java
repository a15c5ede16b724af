/*
 * Builds a lazy list of numbered lines. invoke decorates a node for the current number, the width
 * and the remaining lines. For a nonempty list it returns one cons cell whose head and tail are
 * both thunks, so each line's string and the recursive call for the rest run only when demanded.
 */
package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;

// [String] ::= n::Integer width::Integer lines::[String]
public final class PaddLineNums extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_addLineNums];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_addLineNums];

  private PaddLineNums(final Object c_n, final Object c_width, final Object c_lines) {
    super(c_n, c_width, c_lines);
  }

  public String getName() { return "silver:core:addLineNums"; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public static ConsCell invoke(final OriginContext originCtx, final Object c_n, final Object c_width, final Object c_lines) {
    final DecoratedNode context = new PaddLineNums(c_n, c_width, c_lines).decorate(TopNode.singleton, null, null);
    // The lines are taken as-is and used directly as a list, so child 2 must already be a
    // ConsCell.
    final ConsCell lines = (ConsCell) context.childAsIs(2);
    // An empty list ends the recursion and yields nil.
    if (lines.isNil()) {
      return ConsCell.nil;
    }
    // The head joins the pad and ln locals, then ": ", then the current line. The tail recurses
    // with n + 1, so starting from 1 the k-th line (counting from 0) gets n = 1 + k. Child 0 is
    // cast straight to Integer, and width is passed on unforced.
    return new ConsCell(
      new Thunk<Object>(() -> new StringCatter(context.localAsIs(Init.silver_core_String_sv_393_8_pad__ON__silver_core_addLineNums).toString()
        + context.localAsIs(Init.silver_core_String_sv_392_8_ln__ON__silver_core_addLineNums).toString() + ": " + lines.head().toString())),
      new Thunk<Object>(() -> invoke(originCtx, ((Integer) context.childAsIs(0)).intValue() + 1, context.childAsIsLazy(1), lines.tail())));
  }
}
