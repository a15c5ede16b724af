/*
 * Prefixes each line of a string with its line number. invoke decorates a fresh node, reads the
 * lines local, and counts the lines to get the digit width of the largest number. It then numbers
 * the lines from 1 with PaddLineNums and joins the results with newlines through Pimplode.
 */
package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;

// String ::= s::String
public final class PaddLineNumbers extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_addLineNumbers];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_addLineNumbers];

  private PaddLineNumbers(final Object c_s) {
    super(c_s);
  }

  public String getName() { return "silver:core:addLineNumbers"; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public static StringCatter invoke(final OriginContext originCtx, final Object c_s) {
    final DecoratedNode context = new PaddLineNumbers(c_s).decorate(TopNode.singleton, null, null);
    final ConsCell lines = (ConsCell) context.localAsIs(Init.silver_core_String_sv_383_8_lines__ON__silver_core_addLineNumbers);
    int count = 0;
    // Walks the whole list spine, forcing any lazy tail, just to count the lines.
    for (ConsCell l = lines; !l.isNil(); l = l.tail()) {
      count++;
    }
    // The width is the digit count of the total. For example, 120 lines give "120", so the width
    // is 3, and an empty list gives "0", so the width is 1.
    final int width = Integer.toString(count).length();
    return Pimplode.invoke(originCtx, new StringCatter("\n"), PaddLineNums.invoke(originCtx, 1, width, lines));
  }
}
