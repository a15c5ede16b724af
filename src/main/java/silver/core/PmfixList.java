/*
 * Computes the list-valued fixed point of f. It builds a function node around f, decorates it at
 * the top level, then reads and returns one of that node's local attributes as a ConsCell.
 */
package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.TopNode;

// [a] ::= f::([a] ::= a)
public final class PmfixList extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_mfixList];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_mfixList];

  private PmfixList(final Object c_f) {
    super(c_f);
  }

  public String getName() { return "silver:core:mfixList"; }
  public Lazy getLocal(int key) { return localAttributes[key]; }

  public static ConsCell invoke(final OriginContext originCtx, final Object c_f) {
    final DecoratedNode context = new PmfixList(c_f).decorate(TopNode.singleton, null, null);
    // The value is the local slot at this Init index. Decoration must come first, and originCtx is
    // not used here.
    return (ConsCell) context.localAsIs(Init.silver_core_List_sv_68_8_x__ON__silver_core_mfixList);
  }
}
