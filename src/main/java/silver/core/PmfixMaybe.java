/*
 * Computes the Maybe-valued fixed point of f. It builds a function node around f, decorates it at
 * the top level, then reads and returns one of that node's local attributes.
 */
package silver.core;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.TopNode;

// Maybe<a> ::= f::(Maybe<a> ::= a)
public final class PmfixMaybe extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_mfixMaybe];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_mfixMaybe];

  private PmfixMaybe(final Object c_f) {
    super(c_f);
  }

  public String getName() { return "silver:core:mfixMaybe"; }
  public Lazy getLocal(int key) { return localAttributes[key]; }

  public static NMaybe invoke(final OriginContext originCtx, final Object c_f) {
    final DecoratedNode context = new PmfixMaybe(c_f).decorate(TopNode.singleton, null, null);
    // The value is the local slot at this Init index, cast to NMaybe. Decoration must come first,
    // and originCtx is not used here.
    return (NMaybe) context.localAsIs(Init.silver_core_Maybe_sv_72_8_x__ON__silver_core_mfixMaybe);
  }
}
