/*
 * Makes an IO token out of nothing by returning the shared singleton, so an action can start
 * without an incoming state.
 */
package silver.core;

import common.IOToken;
import common.OriginContext;

// IOToken ::= 
public final class PunsafeIO {
  public static IOToken invoke(final OriginContext originCtx) {
    return IOToken.singleton;
  }
}
