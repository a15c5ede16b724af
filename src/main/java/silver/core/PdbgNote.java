/*
 * Defines an OriginNote node with one String child, whose notepp attribute renders it as a just
 * value holding "debug " followed by the string. The child is stored as given, possibly
 * unevaluated, and is forced on first access through getChild_string, which stores the result
 * back. initProductionAttributeDefinitions must fill the shared synthesized table before notepp
 * can be read. Prodleton checks a reflected AST's type, child count and annotations, then reifies
 * the child as a String. constructDirect and Factory take the child straight from an argument
 * array.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

// top::OriginNote ::= string::String 
public final class PdbgNote extends NOriginNote {
  // Child index enum values
  public static final int i_string = 0;
  
  // Occurs on information
  public static final String[] childNames = {
    "string"
  };
  public static final String[] childTypes = {
    null
  };
  public static final int num_local_attrs = Init.count_local__ON__silver_core_dbgNote;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One entry per child; it is null because the String child is never decorated and so gets no
   * inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {
    null
  };
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Construction
  private Object child_string;
  
  /**
   * c_string is stored exactly as passed and is forced only when read through getChild_string; the
   * origin argument is not kept.
   */
  public PdbgNote(NOriginInfo origin, boolean isUniqueInvocation, final Object c_string) {
    super(isUniqueInvocation);
    this.child_string = c_string;
  }
  public PdbgNote(NOriginInfo origin, final Object c_string) { this(origin, false, c_string); }
  public PdbgNote(boolean isUniqueInvocation, final Object c_string) { this(null, isUniqueInvocation, c_string); }
  public PdbgNote(final Object c_string) { this(null, c_string); }
  
  // Children
  public final StringCatter getChild_string() {
    // Writing the demanded result back into child_string means later calls reuse the StringCatter
    // instead of demanding again; the cast throws if the child is not a StringCatter.
    StringCatter result = (StringCatter)common.Util.demand(child_string);
    child_string = result;
    return result;
  }
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
      // The String child is a plain value, not a tree, so it is never decorable.
      case 0: return false;
      default: return false;
    }
  }
  @Override
  public Object getChild(int index) {
    switch (index) {
      case 0: return getChild_string();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      // Unlike getChild, this returns the raw stored object, which may still be unevaluated.
      case 0: return this.child_string;
      default: return null;
    }
  }
  public Lazy getChildDecSite(int index) {
    // No child has a decoration site, so every index returns null.
    switch (index) {
      default: return null;
    }
  }
  @Override public final int getNumberOfChildren() { return 1; }
  
  // Access internals
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
  // Evaluation support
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
    return "silver:core:dbgNote";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:core:OriginNote");
  }
  
  // Decorable attributes
  static void initProductionAttributeDefinitions() {
    
    // notepp wraps a thunk in Pjust, so the concatenation runs only when the thunk is forced; a
    // child "x" gives "debug x".
    synthesizedAttributes[Init.silver_core_notepp__ON__silver_core_OriginNote] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new Pjust(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public Object eval() { return new StringCatter(new StringCatter("debug "), (StringCatter)(context.childAsIs(0))); } }));
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/home/builder/melt/silver/grammars/silver/core/Origins.sv"), Integer.valueOf(125), Integer.valueOf(15), Integer.valueOf(125), Integer.valueOf(39), Integer.valueOf(4609), Integer.valueOf(4633));
      }
    };
    
  }
  
  // Reification support
  public static final RTTIManager.Prodleton<PdbgNote> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PdbgNote> {
    @Override
    public PdbgNote reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Every annotation name must have a matching AST; the type, child count and annotation
      // checks each throw SilverError on mismatch before the child is reified.
      assert (annotationNames.length == annotationASTs.length);
      TypeRep givenType;
      String[] expectedAnnotationNames;
      
      givenType = new BaseTypeRep("silver:core:OriginNote");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:dbgNote AST.");
      }
      
      // Exactly one child AST is required, for the string.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:core:dbgNote expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      expectedAnnotationNames = new String[] {
        
      };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:core:dbgNote expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
        Object c_string = null;
        try {
          // The child AST is reified against the String type; a failure is rethrown naming the
          // production, the child name, the child count 1 and index 0.
          c_string = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
        } catch (SilverException silverEx) {
          throw new ChildReifyTraceException("silver:core:dbgNote", "string", 1, 0, silverEx);
        }
      
      return new PdbgNote(c_string);
    }
    @Override
    public PdbgNote constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      
        // Children are read in order through counter; counter is reset afterwards, but nothing
        // more is read because there are no annotations.
        final Object c_string = children[counter];
        counter++;
      
      counter = 0;
      
      return new PdbgNote(c_string);
    }
    
    public String getName() { return "silver:core:dbgNote"; }
    public RTTIManager.Nonterminalton<NOriginNote> getNonterminalton() { return NOriginNote.nonterminalton; }
    public String getTypeUnparse() { return "top::OriginNote ::= string::String "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PdbgNote.occurs_inh; };
    public String[] getChildNames() { return PdbgNote.childNames; }
    public String[] getChildTypes() { return PdbgNote.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PdbgNote.childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PdbgNote> getProdleton() { return prodleton; }
  public static final NodeFactory<NOriginNote> factory = new Factory();
  public static final class Factory extends NodeFactory<NOriginNote> {
    @Override
    public final NOriginNote invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The first argument becomes the string child, stored unforced.
      return new PdbgNote(children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // A one-parameter function type applied first to String and then to the result type
      // OriginNote.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
        
      }), new BaseTypeRep("String")), new BaseTypeRep("silver:core:OriginNote"));
    }
    @Override
    public final String toString() { return "silver:core:dbgNote"; }
  }
}
