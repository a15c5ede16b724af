/*
 * Pairs each list element with a running Integer index that starts at start. The output list is
 * built lazily, one cons cell at a time. Each tail is a thunk that recurses on l.tail() with start
 * + 1, and each head is left unforced inside its pair. For example, start 5 and [x, y] give [(5,
 * x), (6, y)]. The factory exposes the same call as a two-argument function value.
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

// [Pair<Integer a>] ::= start::Integer l::[a]
public final class PenumerateFrom {
  public static ConsCell invoke(final OriginContext originCtx, final Object c_start, final Object c_l) {
    final ConsCell l = (ConsCell) Util.demand(c_l);
    // An empty list returns nil before start is forced, so an undefined start is never touched in
    // that case.
    if (l.isNil()) {
      return ConsCell.nil;
    }
    final Integer start = (Integer) Util.demand(c_start);
    // The tail thunk rebuilds the next cell only when it is demanded, which lets infinite lists
    // work.
    return new ConsCell(new Ppair(start, new Thunk<Object>(l::head)), new Thunk<Object>(() -> invoke(originCtx, start + 1, l.tail())));
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      return PenumerateFrom.invoke(originCtx, args[0], args[1]);
    }

    @Override
    public final TypeRep getType() {
      final TypeRep a = new VarTypeRep();
      final TypeRep pair = new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), a);
      // The type reads (Integer, [a]) to [Pair<Integer a>], with one a shared between the list
      // argument and the pair.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), pair));
    }
  }
}
