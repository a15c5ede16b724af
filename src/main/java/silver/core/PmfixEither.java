/*
 * Computes the Either-valued fixed point of f. It builds a fresh function node around f, decorates
 * it at the top level, then reads and returns one of that node's local attributes.
 */
package silver.core;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.TopNode;

// Either<e a> ::= f::(Either<e a> ::= a)
public final class PmfixEither extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_mfixEither];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_mfixEither];

  private PmfixEither(final Object c_f) {
    super(c_f);
  }

  public String getName() { return "silver:core:mfixEither"; }
  public Lazy getLocal(int key) { return localAttributes[key]; }

  public static NEither invoke(final OriginContext originCtx, final Object c_f) {
    final DecoratedNode context = new PmfixEither(c_f).decorate(TopNode.singleton, null, null);
    // The result is the local slot at this Init index, cast to NEither. The node must be decorated
    // before the slot is read, and originCtx is not used.
    return (NEither) context.localAsIs(Init.silver_core_Either_sv_83_8_x__ON__silver_core_mfixEither);
  }
}
