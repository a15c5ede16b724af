/*
 * Provides toInteger for Float as a function value whose type prints as (Integer ::= Float).
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

// instance ConvertiblePrim Float
public final class Isilver_core_ConvertiblePrim_Float {
  public NodeFactory<Integer> getMember_toInteger() {
    return new NodeFactory<Integer>() {
      public Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // The cast follows Java's narrowing rules. It truncates toward zero, so 2.7 gives 2 and
        // -2.7 gives -2. NaN gives 0, and out-of-range values clamp to Integer.MIN_VALUE or
        // Integer.MAX_VALUE.
        return (int) ((Float) Util.demandIndex(args, 0)).floatValue();
      }
      public TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("Integer"));
      }
    };
  }
}
