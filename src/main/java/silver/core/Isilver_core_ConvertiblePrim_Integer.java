/*
 * Provides toString and toFloat for Integer as function values that force their argument before
 * use. Their types print as (String ::= Integer) and (Float ::= Integer).
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;

// instance ConvertiblePrim Integer
public final class Isilver_core_ConvertiblePrim_Integer {
  public NodeFactory<StringCatter> getMember_toString() {
    return new NodeFactory<StringCatter>() {
      public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // String.valueOf on the forced Integer gives its decimal text, so -42 gives "-42".
        return new StringCatter(String.valueOf(Util.demandIndex(args, 0)));
      }
      public TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("String"));
      }
    };
  }

  public NodeFactory<Float> getMember_toFloat() {
    return new NodeFactory<Float>() {
      public Float invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Float has a 24-bit significand, so large integers are rounded: 16777217 becomes
        // 16777216.0.
        return ((Integer) Util.demandIndex(args, 0)).floatValue();
      }
      public TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Float"));
      }
    };
  }
}
