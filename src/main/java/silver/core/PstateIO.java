/*
 * Implements the stateIO production of the IO nonterminal, whose one child f is a function from an
 * IOToken to an IOVal<a>. When a node is decorated, a local attribute applies f to the node's
 * inherited stateIn token, and the synthesized stateOut and stateVal attributes both read that
 * single result, taking its io and iovalue attributes. The static attribute tables are shared by
 * all instances and filled by initProductionAttributeDefinitions. The Prodleton rebuilds nodes
 * from ASTs or child arrays, and the Factory lets the production itself be applied like a
 * function.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/**
 * Child f is held in one field that may start as an unevaluated thunk and holds the forced factory
 * once getChild_f has run; the per-production tables below are static, so every instance shares
 * the same attribute equations.
 */
public final class PstateIO extends NIO {
public static final int i_f = 0;
public static final String[] childNames = { "f" };
public static final String[] childTypes = { null };

  /**
   * Every local-attribute table below uses this count as its length and is indexed by Init
   * constants; the equation for the local out is placed into one slot of localAttributes by
   * initProductionAttributeDefinitions.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_stateIO;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, indexed by i_f; f is not decorable (see isChildDecorable), so no inherited
 * attributes are decorated onto it.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites  = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object f;
/**
 * The origin argument is not stored here; isUniqueInvocation is handed to the NIO superclass and f
 * is kept as given, possibly still unevaluated.
 */
public PstateIO(final NOriginInfo origin, final boolean isUniqueInvocation, final Object f) {
super(isUniqueInvocation);
this.f = f;
}
public PstateIO(final NOriginInfo origin, final Object f) { this(origin, false, f); }
public PstateIO(final boolean isUniqueInvocation, final Object f) { this(null, isUniqueInvocation, f); }
public PstateIO(final Object f) { this(null, f); }

/**
 * The cast to NodeFactory<NIOVal> matches f's type (IOVal<a> ::= IOToken); overwriting f means
 * later calls, and getChildLazy, see the forced value without demanding it again.
 */
public final NodeFactory<NIOVal> getChild_f() {
  // Force the lazy child once and keep the value.
  final NodeFactory<NIOVal> result = (NodeFactory<NIOVal>)Util.demand(f);
  f = result;
  return result;
}

  /**
   * f is a function value rather than a tree to decorate, so no index is decorable; unknown
   * indices also give false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_f: return false;
      default: return false;
    }
  }

public Object getChild(final int index) {
switch(index){
case i_f: return getChild_f();
default: // Not a child.
  return null;
}
}

/**
 * Returns f without forcing it, which is already the forced factory if getChild_f has run before.
 */
public Object getChildLazy(final int index) {
switch(index){
case i_f: return f;
default: // Not a child.
  return null;
}
    }

/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
switch(index){
default: // Not a child.
  return null;
}
    }
  
public final int getNumberOfChildren() { return 1; }

  

public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

/**
 * The node has no decorated-only state to strip, so undecorating yields the same object.
 */
public Node evalUndecorate(final DecoratedNode context) {
   return this;
}


  public boolean hasForward() { return false; }
/**
 * Reached only if a caller ignores hasForward() returning false; it always throws.
 */
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
 
}
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }



public String getName() { return "silver:core:stateIO"; }

/**
 * Derives the node's type from f's runtime type: a fresh variable a is unified with the value type
 * inside f's IOVal result, and the answer is IO<a> with a bound. Example: if f has type
 * (IOVal<Integer> ::= IOToken), unification binds a to Integer and the method returns IO<Integer>.
 */
public final TypeRep getType() {
VarTypeRep freshType = new VarTypeRep();
  try {
    // Reading f's type forces the child through getChild_f.
    if(!TypeRep.unify(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), freshType)), Reflection.getType(getChild_f()))) { 
      throw new SilverInternalError("Unification failed.");
    }
   } catch(SilverException e) {
     // Errors raised while unifying are rethrown as a TraceException naming child f and this
     // production.
     throw new TraceException("While constructing type of child 'f' of production 'silver:core:stateIO'", e);
   } return new AppTypeRep(new BaseTypeRep("silver:core:IO"), freshType);
}

  /**
   * Installs this production's equations into the shared static tables; until it runs, getLocal
   * and getSynthesized return null for these slots.
   */
  static void initProductionAttributeDefinitions() {

// Local out: calls f as-is, undecorated, with a one-element argument array holding this node's
// inherited stateIn as a lazy value, so the input token is evaluated only if f demands it; no
// annotations are passed.
localAttributes[Init.silver_core_IO_sv_116_8_out__ON__silver_core_stateIO] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return ((NodeFactory<NIOVal>)context.childAsIs(PstateIO.i_f)).invoke(new OriginContext(context.getNode(), null),  new Object[] { context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO) } , null);
}

public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/IO.sv"), 116, 24, 116, 39, 2586, 2601); }
};

// stateOut is the io attribute of out, the token that f produced.
synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return ((NIOVal)context.localAsIs(Init.silver_core_IO_sv_116_8_out__ON__silver_core_stateIO)).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
}

public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/IO.sv"), 117, 18, 117, 24, 2621, 2627); }
};

// stateVal is the iovalue attribute of that same out value, passed through attrAccessCopyPoly;
// because both synthesized attributes read one local, f is not applied separately for each.
synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new OriginContext(context.getNode(), null).attrAccessCopyPoly(((NIOVal)context.localAsIs(Init.silver_core_IO_sv_116_8_out__ON__silver_core_stateIO)).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal));
}

public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/IO.sv"), 118, 18, 118, 29, 2647, 2658); }
};


  }




   

public static final RTTIManager.Prodleton<PstateIO> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PstateIO> {
/**
 * Rebuilds a node from an AST: resultType must unify with IO<a>, there must be exactly one child
 * AST and no annotations, and each failed check raises SilverError.
 */
public final PstateIO reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert (annotationNames.length == annotationASTs.length);
VarTypeRep freshType = new VarTypeRep();
TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), freshType);
if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST."); }
if(childASTs.length != 1) { throw new SilverError("Production " + getName() + " expected " + 1 + " child(ren), but got " + childASTs.length + "."); }
final String[] expectedAnnotationNames = new String[] { };
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
Object f = null;
try{
// The child is reified at (IOVal<a> ::= IOToken) with the same a already unified with resultType,
// so the requested result type constrains the child; failures become ChildReifyTraceException
// naming child f at index 0 of 1.
f = Reflection.<Object>reify(rules, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), freshType)), childASTs[0]); 
} catch (SilverException silverEx) { throw new ChildReifyTraceException(getName(), childNames[0], 1, 0, silverEx); }
return new PstateIO(f);
}

/**
 * Takes f as-is from children[0] without forcing it; annos is not read, since the production has
 * no annotations.
 */
public PstateIO constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object f = children[counter];
counter++;
counter = 0;
return new PstateIO(f);
}

public String getName() { return "silver:core:stateIO"; }
public final RTTIManager.Nonterminalton<NIO> getNonterminalton() {return NIO.nonterminalton; }
/**
 * Signature text for display: child f maps IOToken to IOVal<a>, and the node is IO<a>.
 */
public String getTypeUnparse() { return "this::IO<a> ::= f::(IOVal<a> ::= IOToken) "; }
public int getChildCount() { return 1; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return occurs_inh; }
  public String[] getChildNames() { return childNames; }
  public String[] getChildTypes() { return childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }


}
public RTTIManager.Prodleton<PstateIO> getProdleton() { return prodleton; }


/**
 * Lets the production be applied like a function: invoke wraps children[0] as f and does not use
 * originCtx or the annotations.
 */
public static final NodeFactory<NIO> factory = new Factory();
public static final class Factory extends NodeFactory<NIO> {
@Override
public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PstateIO(children[0]);
}
@Override
public final AppTypeRep getType() {
  VarTypeRep freshType = new VarTypeRep();
 // Function type from (IOVal<a> ::= IOToken) to IO<a>, with one fresh a shared by argument and
 // result, built anew on each call.
 return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), freshType))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), freshType));
 }
@Override
public final String toString() {
return "silver:core:stateIO";
}
}}
