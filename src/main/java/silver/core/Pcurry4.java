/*
 * Turns a four-argument function value into a chain of four one-argument functions. invoke
 * captures f and returns the outermost of four nested NodeFactory objects; each level's invoke
 * keeps its own argument array and returns the next level, and only the innermost level calls f
 * with all four arguments. Building the chain evaluates nothing: f is demanded only when the
 * fourth argument arrives, and each argument goes to f wrapped in a Thunk, so f decides whether to
 * force it. Factory exposes this as a first-class value with a polymorphic type.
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

public final class Pcurry4 {
/**
 * The try block covers only the construction of the outer level, so a failure raised later, when
 * the returned factories are called, is not wrapped with the curry4 trace message.
 */
public static NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(OriginContext originCtx, Object f) {
DecoratedNode context = TopNode.singleton;
try {
return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>(){
// Each level captures its args array by reference and reads it only later, so args1[0] is looked
// up when f forces the first thunk, not when this level is called.
@Override
public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext originCtx, final Object[] args1, final Object[] named) {
return new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>(){
@Override
public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext originCtx, final Object[] args2, final Object[] named) {
return new NodeFactory<NodeFactory<? extends Object>>(){
@Override
public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] args3, final Object[] named) {
return new NodeFactory<Object>(){
@Override
public final Object invoke(final OriginContext originCtx, final Object[] args4, final Object[] named) {
// For curry4(f)(a)(b)(c)(d), f receives thunks for a, b, c and d in that order. No level reads
// past index 0 of its positional array or reads its named array, and f gets null for named
// arguments. f is demanded again on each call of this innermost level.
return ((NodeFactory<Object>)Util.demand(f)).invoke(
originCtx,
new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args1, 0); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args2, 0); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args3, 0); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Util.demandIndex(args4, 0); } }) }, 
null);
}
// Type of the innermost level: one arrow from the last argument's base type to the result's base
// type.
@Override
public final TypeRep getType() {
new VarTypeRep();
new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b208")), new BaseTypeRep("b209"));
}
// Names the lambda's source position, shown when the value is printed or traced.
@Override
public final String toString() { return "lambda at silver:core:Function.sv:12:29"; }
};
}
// Type of the third level: one argument, returning the innermost level's one-arrow type.
@Override
public final TypeRep getType() {
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b207")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b208")), new BaseTypeRep("b209")));
}
@Override
public final String toString() { return "lambda at silver:core:Function.sv:12:20"; }
};
}
// Type of the second level: the third level's type with one more one-argument arrow in front.
@Override
public final TypeRep getType() {
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b206")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b207")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b208")), new BaseTypeRep("b209"))));
}
@Override
public final String toString() { return "lambda at silver:core:Function.sv:12:11"; }
};
}
// Type of the outermost level: four nested one-argument arrows ending in the result type.
@Override
public final TypeRep getType() {
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b205")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b206")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b207")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b208")), new BaseTypeRep("b209")))));
}
@Override
public final String toString() { return "lambda at silver:core:Function.sv:12:2"; }
};
} catch (Throwable t) {
// Keeps the original throwable as the cause and adds the function name for tracing.
throw new TraceException("Error while evaluating function silver:core:curry4", t);
}
}
/**
 * Shared instance through which curry4 is passed around and applied as an ordinary value.
 */
public static final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> factory = new Factory();
public static final class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> {
public Factory() {}
@Override
public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Uses only the first child, as f, and ignores annotations; an empty children array fails with an
// index exception here.
return Pcurry4.invoke(originCtx, children[0]);
}
@Override
public final AppTypeRep getType() {
// Fresh variables are made on each call. Using the same variables on both sides ties f's parameter
// and result types to the curried chain, so arg1Type is both f's first parameter and the first
// one-argument arrow's input.
TypeRep arg1Type = new VarTypeRep();
TypeRep arg2Type = new VarTypeRep();
TypeRep arg3Type = new VarTypeRep();
TypeRep arg4Type = new VarTypeRep();
TypeRep resultType = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), arg1Type), arg2Type), arg3Type), arg4Type), resultType)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), arg1Type), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), arg2Type), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), arg3Type), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), arg4Type), resultType)))));
}
@Override
public final String toString() {
return "silver:core:curry4";
}
}
}
