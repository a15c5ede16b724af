/*
 * Turns a five-argument function value into a chain of five one-argument functions. invoke
 * captures f and returns the outermost of five nested NodeFactory objects; each level stores its
 * own argument array in its closure and hands back the next level. Only the fifth level calls f,
 * passing all five collected arguments as Thunks in the order they were supplied. f is not
 * demanded until then, and no argument is forced unless f forces it. Factory wraps invoke as a
 * first-class value whose type links the five-argument form to the curried form.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class Pcurry5 {
/**
 * Returns immediately without touching f. The try block guards only the creation of the outer
 * level, so errors thrown when the returned factories are applied escape without the curry5 trace
 * message.
 */
public static NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> invoke(OriginContext originCtx, Object f) {
DecoratedNode context = TopNode.singleton;
try {
return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>(){
@Override
public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final OriginContext originCtx, final Object[] args1, final Object[] named) {
return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>(){
@Override
public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext originCtx, final Object[] args2, final Object[] named) {
return new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>(){
@Override
public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object[] args3, final Object[] named) {
return new NodeFactory<NodeFactory<? extends Object>>(){
@Override
public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] args4, final Object[] named) {
return new NodeFactory<Object>(){
@Override
public final Object invoke(final OriginContext originCtx, final Object[] args5, final Object[] named) {
// For curry5(f)(a)(b)(c)(d)(e), f gets thunks over a, b, c, d and e in that order. Every level
// reads only index 0 of its positional array and none reads its named array, and f is invoked with
// null for named arguments. f is demanded anew whenever this innermost level is called.
return ((NodeFactory<Object>)Util.demand(f)).invoke(
originCtx,
new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args1, 0); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args2, 0); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args3, 0); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args4, 0); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args5, 0); } }) }, 
null);
}
// Innermost type: a single arrow from the fifth argument's base type to the result's base type.
@Override
public final TypeRep getType() {
new VarTypeRep();
new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b219")), new BaseTypeRep("b220"));
}
// Identifies the lambda by its source position, used when the value is printed or traced.
@Override
public final String toString() { return "lambda at silver:core:Function.sv:15:38"; }
};
}
// Fourth level's type: one argument, returning the innermost single-arrow type.
@Override
public final TypeRep getType() {
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b218")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b219")), new BaseTypeRep("b220")));
}
@Override
public final String toString() { return "lambda at silver:core:Function.sv:15:29"; }
};
}
// Third level's type wraps the fourth level's type in one more one-argument arrow.
@Override
public final TypeRep getType() {
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b217")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b218")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b219")), new BaseTypeRep("b220"))));
}
@Override
public final String toString() { return "lambda at silver:core:Function.sv:15:20"; }
};
}
// Second level's type: four nested one-argument arrows ending in the result.
@Override
public final TypeRep getType() {
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b216")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b217")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b218")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b219")), new BaseTypeRep("b220")))));
}
@Override
public final String toString() { return "lambda at silver:core:Function.sv:15:11"; }
};
}
// Outermost type: five nested one-argument arrows, one for each argument in order.
@Override
public final TypeRep getType() {
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b215")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b216")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b217")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b218")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b219")), new BaseTypeRep("b220"))))));
}
@Override
public final String toString() { return "lambda at silver:core:Function.sv:15:2"; }
};
} catch (Throwable t) {
// Keeps the original throwable as the cause while naming the failing function.
throw new TraceException("Error while evaluating function silver:core:curry5", t);
}
}
/**
 * Shared instance that lets curry5 itself be stored, passed and applied like any other function
 * value.
 */
public static final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>> factory = new Factory();
public static final class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>> {
public Factory() {}
@Override
public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Takes only children[0] as the function to curry and ignores annotations. An empty children array
// throws an index exception before any level is built.
return Pcurry5.invoke(originCtx, children[0]);
}
@Override
public final AppTypeRep getType() {
// Six fresh variables are made per call, and each one appears on both sides of the arrow. For
// example, arg3Type is f's third parameter and also the input of the third one-argument arrow, and
// resultType ends both forms, so type checking forces them to agree.
TypeRep arg1Type = new VarTypeRep();
TypeRep arg2Type = new VarTypeRep();
TypeRep arg3Type = new VarTypeRep();
TypeRep arg4Type = new VarTypeRep();
TypeRep arg5Type = new VarTypeRep();
TypeRep resultType = new VarTypeRep();
// The left side applies a five-argument function type to the five argument variables and the
// result. The right side nests five one-argument arrows over the same variables.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), arg1Type), arg2Type), arg3Type), arg4Type), arg5Type), resultType)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), arg1Type), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), arg2Type), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), arg3Type), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), arg4Type), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), arg5Type), resultType))))));
}
@Override
public final String toString() {
// The fully qualified function name, as used in the trace message.
return "silver:core:curry5";
}
}
}
