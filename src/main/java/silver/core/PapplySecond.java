/*
 * Implements applySecond for whatever Apply dictionary is passed in: it combines two applicative
 * values so that the result keeps the values of the second while still combining in the first. It
 * maps a curried function over the first argument with map from the dictionary's Functor
 * superclass, then hands that mapped value and the second argument to ap. Any failure is wrapped
 * in a TraceException naming the function, and Factory binds one dictionary so the function can be
 * passed as a value.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;

public final class PapplySecond {

  public static Object invoke(final common.OriginContext originCtx, final CApply d_silver_core_Apply_a0, final Object c_a, final Object c_b) {
    final DecoratedNode context = common.TopNode.singleton;
    try {
    // Maps each value of a to the identity function, then applies those over b.
    return ((common.NodeFactory)common.Util.uncheckedCast(d_silver_core_Apply_a0.getMember_ap())).invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      // The map call is deferred inside a Thunk until ap demands its first argument.
      return ((common.NodeFactory)common.Util.<common.NodeFactory >uncheckedCast(d_silver_core_Apply_a0.getSuper_silver_core_Functor().getMember_map())).invoke(originCtx, new Object[] { new common.NodeFactory<common.NodeFactory<? extends Object>>() {
        public final common.NodeFactory<? extends Object> invoke(final common.OriginContext originCtx, final Object[] outerArgs, final Object[] annotations) {
          return new common.NodeFactory<Object>() {
            public final Object invoke(final common.OriginContext originCtx, final Object[] innerArgs, final Object[] annotations) {
              // The value from a, held in outerArgs, is ignored, and innerArgs[0], the value from
              // b, is returned unchanged; with x from a and y from b the result is y.
              return common.Util.demandIndex(innerArgs, 0);

            }

            public final common.TypeRep getType() {
              new common.VarTypeRep();
              return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("b659")), new common.BaseTypeRep("b659"));
            }

            public final String toString() {
              return "lambda at silver:core:Apply.sv:18:71";
            }
          }
          ;
        }

        public final common.TypeRep getType() {
          new common.VarTypeRep();
          new common.VarTypeRep();
          return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("b658")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("b659")), new common.BaseTypeRep("b659")));
        }

        public final String toString() {
          return "lambda at silver:core:Apply.sv:18:62";
        }
      }
      , c_a}, null);
    }
    }), c_b}, null);
    } catch (java.lang.Throwable t) {
      // Any Throwable from ap, map or the arguments is rethrown with this function's name
      // attached.
      throw new common.exceptions.TraceException("Error while evaluating function " + "silver:core:applySecond", t);
    }
  }

  public static final common.NodeFactory<? extends Object> getFactory(final CApply d_silver_core_Apply_a0) {
    return new Factory(d_silver_core_Apply_a0);
  }

  /**
   * Keeps the Apply dictionary so applySecond can be invoked later with just its two arguments.
   */
  public static final class Factory extends common.NodeFactory<Object> {
    public final CApply d_silver_core_Apply_a0;
    public Factory(final CApply d_silver_core_Apply_a0) {
      super();
      this.d_silver_core_Apply_a0 = d_silver_core_Apply_a0;
    }

    public final Object invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PapplySecond.invoke(originCtx, d_silver_core_Apply_a0, children[0], children[1]);

    }

    @Override
    public final AppTypeRep getType() {
      final common.VarTypeRep typeA = new common.VarTypeRep();
      final common.VarTypeRep typeB = new common.VarTypeRep();
      final common.VarTypeRep typeC = new common.VarTypeRep();
      // The type is f<b> -> f<c> -> f<c>, which differs from applyFirst only in the result reusing
      // typeC from the second argument.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(typeA, typeB)), new AppTypeRep(typeA, typeC)), new AppTypeRep(typeA, typeC));
    }

    @Override
    public final String toString() {
      return "silver:core:applySecond";
    }
  }

}
