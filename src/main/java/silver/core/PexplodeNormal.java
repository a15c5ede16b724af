/*
 * Splits str on each occurrence of sep and produces the list lazily. The function node is
 * decorated so that its local i can be read. The code treats i as the index where sep starts in
 * str, with -1 meaning none. With no match, the whole string is a one-element list. Otherwise the
 * head is the text before i, and the tail is a thunk that recurses on the text after the
 * separator. For example, sep "," on "a,b" gives i 1, head "a", then the recursion on "b" finds
 * -1, so the result is ["a", "b"].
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

// [String] ::= sep::String str::String
public final class PexplodeNormal extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_explodeNormal];
  /**
   * The local definitions, including i, are set up outside this class in a static table indexed by
   * key.
   */
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_explodeNormal];

  private PexplodeNormal(final Object c_sep, final Object c_str) {
    super(c_sep, c_str);
  }

  public String getName() { return "silver:core:explodeNormal"; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public static ConsCell invoke(final OriginContext originCtx, final Object c_sep, final Object c_str) {
    final DecoratedNode context = new PexplodeNormal(c_sep, c_str).decorate(TopNode.singleton, null, null);
    final int i = ((Integer) context.localAsIs(Init.silver_core_String_sv_50_18_i__ON__silver_core_explodeNormal)).intValue();
    final StringCatter str = (StringCatter) context.childAsIs(1);
    if (i == -1) {
      return new ConsCell(str, ConsCell.nil);
    }
    final String s = str.toString();
    // rest skips past the whole separator, not just one character.
    final int rest = i + context.childAsIs(0).toString().length();
    // Each later piece is computed only when the tail is demanded. The separator is taken from the
    // decorated child, which is already forced.
    return new ConsCell(new StringCatter(s.substring(0, i)), new Thunk<Object>(() -> invoke(originCtx, context.childAsIs(0), new StringCatter(s.substring(rest)))));
  }
}
