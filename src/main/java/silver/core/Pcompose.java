/*
 * Composes two functions into a new function object. When it is called, it applies g to the
 * arguments and passes that result to f without evaluating it first.
 */
package silver.core;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// (c ::= a) ::= f::(c ::= b) g::(b ::= a)
public final class Pcompose {
  public static NodeFactory<Object> invoke(final OriginContext originCtx, final Object c_f, final Object c_g) {
    return new NodeFactory<Object>() {
      @Override
      public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // The call to g is wrapped in a Thunk, so g runs only if f demands its argument.
        final Thunk<Object> inner = new Thunk<Object>(() -> ((NodeFactory<?>) Util.demand(c_g)).invoke(originCtx, args, null));
        // f is demanded on each call of the composed function, not when compose itself runs.
        return ((NodeFactory<?>) Util.demand(c_f)).invoke(originCtx, new Object[] {inner}, null);
      }

      @Override
      public TypeRep getType() {
        // Reports a one-argument function type with no named parameters, applied to two fresh type
        // variables.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new VarTypeRep()), new VarTypeRep());
      }
    };
  }
}
