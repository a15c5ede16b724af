/*
 * Implements the stateIOUnit production of IO for actions that only thread the IO token: child f
 * maps an IOToken to a new IOToken, and the node's type is always IO<Unit>. On decoration, a local
 * out applies f to the inherited stateIn, stateOut returns out directly, and stateVal is computed
 * from a unit node together with this node's own stateOut. Equations live in shared static tables
 * filled by initProductionAttributeDefinitions, while the Prodleton and Factory build nodes from
 * ASTs, child arrays or function application.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.IOToken;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

/**
 * The only child f is held in one field, first possibly as an unevaluated thunk; all instances
 * share the static equation tables below.
 */
public final class PstateIOUnit extends NIO {
public static final int i_f = 0;
public static final String[] childNames = { "f" };
public static final String[] childTypes = { null };

  /**
   * Sizes every local-attribute table; the slot for the local out is filled by
   * initProductionAttributeDefinitions using its Init index.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_stateIOUnit;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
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
 * origin is not stored by this constructor; isUniqueInvocation goes to the NIO superclass and f is
 * kept unforced.
 */
public PstateIOUnit(final NOriginInfo origin, final boolean isUniqueInvocation, final Object f) {
super(isUniqueInvocation);
this.f = f;
}
public PstateIOUnit(final NOriginInfo origin, final Object f) { this(origin, false, f); }
public PstateIOUnit(final boolean isUniqueInvocation, final Object f) { this(null, isUniqueInvocation, f); }
public PstateIOUnit(final Object f) { this(null, f); }

/**
 * Unlike stateIO, f's result here is a bare token, hence the NodeFactory<IOToken> cast; the forced
 * value replaces the thunk so it is demanded only once.
 */
public final NodeFactory<IOToken> getChild_f() {
  // Force the lazy child once and keep the value.
  final NodeFactory<IOToken> result = (NodeFactory<IOToken>)Util.demand(f);
  f = result;
  return result;
}

  /**
   * f is a function, not a subtree, so no index is decorable, and unknown indices also report
   * false.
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

public Object getChildLazy(final int index) {
switch(index){
case i_f: return f;
default: // Not a child.
  return null;
}
    }

/**
 * There are no child decoration sites; every index gives null.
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
 * Nothing is attached by decoration that needs removing, so the node is its own undecorated form.
 */
public Node evalUndecorate(final DecoratedNode context) {
   return this;
}


  public boolean hasForward() { return false; }
/**
 * hasForward() is false, so this always throws when called.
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



public String getName() { return "silver:core:stateIOUnit"; }

/**
 * No type variable is involved, so the type is the constant IO<Unit> and f is never forced to
 * compute it.
 */
public final TypeRep getType() {
 return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit"));
}

  /**
   * Fills the shared tables; before it runs, the local out and the two synthesized slots are null.
   */
  static void initProductionAttributeDefinitions() {

// Local out applies f, undecorated, to the inherited stateIn passed lazily in a one-element
// argument array with no annotations; the result is the next IO token.
localAttributes[Init.silver_core_IO_sv_124_8_out__ON__silver_core_stateIOUnit] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return ((NodeFactory<IOToken>)context.childAsIs(PstateIOUnit.i_f)).invoke(new OriginContext(context.getNode(), null),  new Object[] { context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO) } , null);
}

public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/IO.sv"), 124, 23, 124, 38, 2764, 2779); }
};

// stateOut is the token in out itself, with no IOVal wrapper to unpack.
synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.localAsIs(Init.silver_core_IO_sv_124_8_out__ON__silver_core_stateIOUnit);
}

public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/IO.sv"), 125, 18, 125, 21, 2799, 2802); }
};

// stateVal is built by PunsafeTrace from a new Punit and this node's own stateOut, passed lazily
// so it is not forced while building the call; the result is cast unchecked to Object.
synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return Util.<Object>uncheckedCast(PunsafeTrace.invoke(new OriginContext(context.getNode(), null), new Punit(false), context.contextSynthesizedLazy(Init.silver_core_stateOut__ON__silver_core_IO)));
}

public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/IO.sv"), 127, 18, 127, 48, 2909, 2939); }
};


  }




   

public static final RTTIManager.Prodleton<PstateIOUnit> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PstateIOUnit> {
/**
 * Reifies a node from an AST after checking that resultType unifies with IO<Unit>, that there is
 * exactly one child AST and that no annotations are given; each failed check throws SilverError.
 */
public final PstateIOUnit reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert (annotationNames.length == annotationASTs.length);
TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit"));
if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST."); }
if(childASTs.length != 1) { throw new SilverError("Production " + getName() + " expected " + 1 + " child(ren), but got " + childASTs.length + "."); }
final String[] expectedAnnotationNames = new String[] { };
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
Object f = null;
try{
// The child must reify at (IOToken ::= IOToken); any SilverException becomes a
// ChildReifyTraceException naming child f at index 0 of 1.
f = Reflection.<Object>reify(rules, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:IOToken")), new BaseTypeRep("silver:core:IOToken")), childASTs[0]); 
} catch (SilverException silverEx) { throw new ChildReifyTraceException(getName(), childNames[0], 1, 0, silverEx); }
return new PstateIOUnit(f);
}

/**
 * Reads f from children[0] without forcing it; annos is not read, as the production has no
 * annotations.
 */
public PstateIOUnit constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object f = children[counter];
counter++;
counter = 0;
return new PstateIOUnit(f);
}

public String getName() { return "silver:core:stateIOUnit"; }
public final RTTIManager.Nonterminalton<NIO> getNonterminalton() {return NIO.nonterminalton; }
/**
 * Display signature: child f maps IOToken to IOToken and the node is IO<Unit>.
 */
public String getTypeUnparse() { return "this::IO<Unit> ::= f::(IOToken ::= IOToken) "; }
public int getChildCount() { return 1; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return occurs_inh; }
  public String[] getChildNames() { return childNames; }
  public String[] getChildTypes() { return childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }


}
public RTTIManager.Prodleton<PstateIOUnit> getProdleton() { return prodleton; }


/**
 * Applying the production as a function wraps children[0] as f; originCtx and the annotations go
 * unused.
 */
public static final NodeFactory<NIO> factory = new Factory();
public static final class Factory extends NodeFactory<NIO> {
@Override
public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PstateIOUnit(children[0]);
}
@Override
public final AppTypeRep getType() {
 // Function type from (IOToken ::= IOToken) to IO<Unit>; it contains no type variables, so every
 // call builds an equal type.
 return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:IOToken")), new BaseTypeRep("silver:core:IOToken"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
 }
@Override
public final String toString() {
return "silver:core:stateIOUnit";
}
}}
