/*
 * Defines a childless node of type IO<String> whose work is delegated to PcwdT.invoke.
 * initProductionAttributeDefinitions must fill the shared static tables before any node is
 * decorated. It installs one local attribute, res, which calls PcwdT.invoke with the inherited
 * stateIn. It also installs two synthesized attributes, stateOut and stateVal, which both read res
 * as an NIOVal and pick out its io and iovalue attributes. The other members tell the runtime
 * there are zero children, no forward and no annotations, and Prodleton and Factory rebuild the
 * node from a reflected AST or an argument array.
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
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

// top::IO<String> ::= 
public final class Pcwd extends NIO {
  // Occurs on information
  public static final String[] childNames = {
    
  };
  public static final String[] childTypes = {
    
  };
  /**
   * Size of every per-local table below; each local index used in
   * initProductionAttributeDefinitions must be below this count or the array store throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_cwd;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by attribute number; a slot stays null until
   * initProductionAttributeDefinitions assigns it, so looking up an attribute this production does
   * not define yields null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {
    
  };
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {
    
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Construction
  
  public Pcwd(NOriginInfo origin, boolean isUniqueInvocation) {
    // The origin argument is not stored; only the uniqueness flag is passed on to NIO.
    super(isUniqueInvocation);
  }
  /**
   * The shorter constructors supply a null origin and false uniqueness, so new Pcwd() is the same
   * as new Pcwd(null, false).
   */
  public Pcwd(NOriginInfo origin) { this(origin, false); }
  public Pcwd(boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
  public Pcwd() { this(null); }
  
  // Children
  @Override
  public boolean isChildDecorable(int index) {
    // There are no children, so every index falls to the default and reports not decorable.
    switch (index) {
      
      default: return false;
    }
  }
  @Override
  public Object getChild(int index) {
    switch (index) {
      
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      
      default: return null;
    }
  }
  /**
   * With no children there is no decoration site for any index.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      
      default: return null;
    }
  }
  @Override public final int getNumberOfChildren() { return 0; }
  
  // Access internals
  public Lazy getSynthesized(int index) {
    // Returns the Lazy installed by initProductionAttributeDefinitions, here only for stateOut and
    // stateVal; other indices give null.
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
  // Evaluation support
  public Node evalUndecorate(DecoratedNode context) {
    
    // With no children to strip, the undecorated form is this same node.
    return this;
  }
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(DecoratedNode context) {
    // hasForward returns false, so any call here is treated as an internal error rather than
    // returning a node.
    throw new SilverInternalError ("Production silver:core:cwd erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  // Reflection
  public String getName() {
    return "silver:core:cwd";
  }
  public final TypeRep getType() {
    // Built fresh on each call as IO applied to String, the same type that reify checks against
    // and that the factory's function type returns.
    return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String"));
  }
  
  // Decorable attributes
  static void initProductionAttributeDefinitions() {
    // res builds a new OriginContext for this node and passes the lazy stateIn inherited by the
    // decorated node to PcwdT.invoke; the NIOVal it yields is what both synthesized attributes
    // below read.
    localAttributes[Init.silver_core_IO_sv_246_8_res__ON__silver_core_cwd] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return PcwdT.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/home/builder/melt/silver/grammars/silver/core/IO.sv"), Integer.valueOf(246), Integer.valueOf(29), Integer.valueOf(246), Integer.valueOf(46), Integer.valueOf(5645), Integer.valueOf(5662));
      }
    };
    // stateOut is the io attribute of res, so the state leaving this node is the one PcwdT
    // produced from stateIn.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((NIOVal)(context.localAsIs(Init.silver_core_IO_sv_246_8_res__ON__silver_core_cwd))).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/home/builder/melt/silver/grammars/silver/core/IO.sv"), Integer.valueOf(247), Integer.valueOf(17), Integer.valueOf(247), Integer.valueOf(23), Integer.valueOf(5681), Integer.valueOf(5687));
      }
    };
    // stateVal is the iovalue attribute of the same res local, giving the String result of the
    // action.
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((NIOVal)(context.localAsIs(Init.silver_core_IO_sv_246_8_res__ON__silver_core_cwd))).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/home/builder/melt/silver/grammars/silver/core/IO.sv"), Integer.valueOf(248), Integer.valueOf(17), Integer.valueOf(248), Integer.valueOf(28), Integer.valueOf(5706), Integer.valueOf(5717));
      }
    };
    
  }
  
  // Reification support
  public static final RTTIManager.Prodleton<Pcwd> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pcwd> {
    @Override
    public Pcwd reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Every annotation name must have a matching AST; the checks then run as type, child count,
      // annotation names, and each mismatch throws SilverError.
      assert (annotationNames.length == annotationASTs.length);
      TypeRep givenType;
      String[] expectedAnnotationNames;
      
      givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String"));
      // A resultType that does not unify with IO<String> is rejected before any node is made.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:cwd AST.");
      }
      
      if (childASTs.length != 0) {
        throw new SilverError("Production silver:core:cwd expected 0 child(ren), but got " + childASTs.length + ".");
      }
      
      expectedAnnotationNames = new String[] {
        
      };
      // The expected list is empty, so only an empty annotationNames array passes.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:core:cwd expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      
      return new Pcwd();
    }
    @Override
    public Pcwd constructDirect(final Object[] children, final Object[] annos) {
      // Neither the children nor the annotations array is read; a new node is built whatever they
      // hold.
      int counter = 0;
      
      counter = 0;
      
      return new Pcwd();
    }
    
    public String getName() { return "silver:core:cwd"; }
    public RTTIManager.Nonterminalton<NIO> getNonterminalton() { return NIO.nonterminalton; }
    public String getTypeUnparse() { return "top::IO<String> ::= "; }
    public int getChildCount() { return 0; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return Pcwd.occurs_inh; };
    public String[] getChildNames() { return Pcwd.childNames; }
    public String[] getChildTypes() { return Pcwd.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return Pcwd.childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<Pcwd> getProdleton() { return prodleton; }
  public static final NodeFactory<NIO> factory = new Factory();
  public static final class Factory extends NodeFactory<NIO> {
    @Override
    public final NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The arguments are ignored because the production takes none.
      return new Pcwd();
    }
    @Override
    public final AppTypeRep getType() {
      // A zero-parameter function type applied to the result type IO<String>.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {
        
      }), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String")));
    }
    @Override
    public final String toString() { return "silver:core:cwd"; }
  }
}
