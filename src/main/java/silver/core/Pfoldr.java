/*
 * Folds the list from the right while staying lazy at every step. For a non-empty list, f gets a
 * thunk of the head and a thunk of the fold over the tail, so f decides how much of the rest to
 * evaluate. An f that ignores its second argument stops early, even on an infinite list. The empty
 * list returns z forced. For example, f = +, z = 0 and [1, 2] give 1 + (2 + 0) = 3.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// b ::= f::(b ::= a b) z::b l::[a]
public final class Pfoldr {
  public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_z, final Object c_l) {
    final ConsCell l = (ConsCell) Util.demand(c_l);
    // z is forced only when the end of the list is reached.
    if (l.isNil()) {
      return Util.demand(c_z);
    }
    // The recursive fold over the tail is wrapped and not run, so its depth grows only as f
    // demands it.
    final Thunk<Object> rest = new Thunk<Object>(() -> invoke(originCtx, c_f, c_z, l.tail()));
    // f is forced here and given exactly two lazy arguments, the head and the rest.
    return ((NodeFactory<?>) Util.demand(c_f)).invoke(originCtx, new Object[] {new Thunk<Object>(l::head), rest}, null);
  }

  public static final NodeFactory<Object> factory = new Factory();

  public static final class Factory extends NodeFactory<Object> {
    @Override
    public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      return Pfoldr.invoke(originCtx, args[0], args[1], args[2]);
    }

    @Override
    public final TypeRep getType() {
      final TypeRep a = new VarTypeRep();
      final TypeRep b = new VarTypeRep();
      final TypeRep f = new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), a), b), b);
      // The type reads (f, b, [a]) to b, where f is (a, b) to b. The same a and b are shared
      // throughout.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), f), b), new AppTypeRep(new BaseTypeRep("[]"), a)), b);
    }
  }
}
