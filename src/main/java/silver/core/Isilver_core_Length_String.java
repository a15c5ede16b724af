/*
 * Provides length for String as a function value whose type prints as (Integer ::= String).
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

// instance Length String
public final class Isilver_core_Length_String {
  public NodeFactory<Integer> getMember_length() {
    return new NodeFactory<Integer>() {
      public Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Measures the argument's toString, which for StringCatter is its text, and counts UTF-16
        // code units, so "abc" gives 3.
        return Util.demandIndex(args, 0).toString().length();
      }
      public TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Integer"));
      }
    };
  }
}
