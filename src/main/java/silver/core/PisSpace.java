/*
 * Decides whether c is exactly one whitespace character. The Factory wraps that test as a
 * NodeFactory so the check can be passed around as a function value.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

// Boolean ::= c::String
public final class PisSpace {
  public static Boolean invoke(final OriginContext originCtx, final Object c_c) {
    final String c = Util.demand(c_c).toString();
    // Length is checked first, so "" and "  " give false, while " " and "\t" give true under
    // Character.isWhitespace.
    return c.length() == 1 && Character.isWhitespace(c.charAt(0));
  }

  public static final NodeFactory<Boolean> factory = new Factory();

  public static final class Factory extends NodeFactory<Boolean> {
    @Override
    public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      // Only the first positional argument is used; namedArgs is ignored.
      return PisSpace.invoke(originCtx, args[0]);
    }

    @Override
    public final TypeRep getType() {
      // The type describes a function of one String argument that returns Boolean, with no named
      // parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
    }
  }
}
