/*
 * Defines one production of the IO<Unit> nonterminal with two String children, file and contents,
 * and gives it behaviour through two synthesized attributes. The children are stored unevaluated;
 * the typed getters demand them and cache the result on first access. When stateOut is demanded,
 * it passes the still-lazy children and the inherited stateIn to PappendFileT.invoke, and stateVal
 * is always unit. Nodes come either from the constructors and Factory, or from an AST through
 * Prodleton.reify, which checks the type, the child count and the annotations before reifying each
 * child as a String.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

public  final class PappendFile extends silver.core.NIO {
  /**
   * Child positions used by getChild, getChildLazy and the stateOut definition; they must match
   * the constructor argument order and the order of childNames.
   */
  public static final int i_file = 0;
  public static final int i_contents = 1;
  public static final String[] childNames = {"file", "contents"};
  public static final String[] childTypes = {null, null};
  /**
   * The local attribute count comes from Init, so every per-local array below is sized from it
   * before any key is used.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_appendFile;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by Init attribute ids; its slots hold null until
   * initProductionAttributeDefinitions fills the stateOut and stateVal entries.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the child exactly as passed in or, after the first getter call, the demanded
   * StringCatter.
   */
  private Object child_file;
  private Object child_contents;

  public PappendFile(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_file, final Object c_contents) {
    super(isUniqueInvocation);
    this.child_file = c_file;
    this.child_contents = c_contents;
  }

  public PappendFile(final NOriginInfo origin, final Object c_file, final Object c_contents) {
    this(origin, false, c_file, c_contents);
  }

  public PappendFile(final boolean isUniqueInvocation, final Object c_file, final Object c_contents) {
    this(null, isUniqueInvocation, c_file, c_contents);
  }

  public PappendFile(final Object c_file, final Object c_contents) {
    this(null, c_file, c_contents);
  }

  public final common.StringCatter getChild_file() {
    // Writing the demanded value back means later calls skip re-evaluation; a value that is not a
    // StringCatter fails here with a ClassCastException.
    common.StringCatter result = (common.StringCatter) Util.demand(this.child_file);
    this.child_file = result;
    return result;
  }

  public final common.StringCatter getChild_contents() {
    common.StringCatter result = (common.StringCatter) Util.demand(this.child_contents);
    this.child_contents = result;
    return result;
  }

  /**
   * Neither String child is decorable, so every index, including out-of-range ones, answers false.
   */
  public boolean isChildDecorable(int index) {
    switch (index) {
      case 0: return false;
      case 1: return false;
      default: return false;
    }
  }

  /**
   * Forces and caches the child through its getter; an unknown index gives null rather than an
   * exception.
   */
  public Object getChild(int index) {
    switch (index) {
      case 0: return this.getChild_file();
      case 1: return this.getChild_contents();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return this.child_file;
      case 1: return this.child_contents;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so this is null for every index.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return this.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return this.childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return this;
  }

  /**
   * Because this is false, evalForward is not expected to run, and if it does it throws an
   * internal error naming the production.
   */
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) { return localIsForward[key]; }

  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(int key) { return localAttributes[key] ; }

  public Lazy getLocalDecSite(int key) { return localDecSites[key] ; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs ; }

  public final String getNameOfLocalAttr(int index) { return occurs_local[index] ; }

  public String getName() { return "silver:core:appendFile"; }

  @Override
  public final common.TypeRep getType() {
    return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit"));
  }

  /**
   * Must run before any node's stateOut or stateVal is demanded, because getSynthesized reads the
   * shared array filled here.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() { public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Children are passed through childAsIsLazy, so PappendFileT.invoke decides when file and
        // contents are evaluated; the IO state it threads on comes from the inherited stateIn.
        return PappendFileT.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(i_file), context.childAsIsLazy(i_contents), context.contextInheritedLazy(silver.core.Init.silver_core_stateIn__ON__silver_core_IO));

      }

      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/home/user/melt/silver/grammars/silver/core/IO.sv"), java.lang.Integer.valueOf(199), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(199), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(4599), java.lang.Integer.valueOf(4639));
      }
    }
    ;
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() { public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The value is unit whatever the children are.
        return new Punit(false);

      }

      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/home/user/melt/silver/grammars/silver/core/IO.sv"), java.lang.Integer.valueOf(200), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(200), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(4658), java.lang.Integer.valueOf(4664));
      }
    }
    ;
  }

  public static final RTTIManager.Prodleton<PappendFile> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PappendFile> {
    @Override
    public  PappendFile reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in order (type, child count, annotations, then each child) and the first
      // failure throws; for example, three child ASTs fail with "expected 2 child(ren), but got
      // 3."
      assert annotationNames.length == annotationASTs.length;
        TypeRep givenType;
        givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit"));
      // The requested type must unify with IO<Unit>, and the error message shows both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production " + getName() + " expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames;
      expectedAnnotationNames = new String[0];
      // No annotations are allowed, so only an empty names array passes this comparison.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
        Object c_file;
        Object c_contents;
      try {
      c_file = null;
      // Each child AST is reified as a String; a failure is rethrown with the production name, the
      // child name, the child count and the index, so the trace points at the bad child.
      c_file = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:appendFile", "file", 2, 0, e);
      }
      try {
      c_contents = null;
      c_contents = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:core:appendFile", "contents", 2, 1, e);
      }
      return new PappendFile(c_file, c_contents);
    }

    @Override
    public  PappendFile constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children are read by position, file then contents; annos is not consulted, and the values
      // are stored without being forced.
      Object c_file = children[counter];
      counter++;
      Object c_contents = children[counter];
      counter++;
      int annoCounter = 0;
      return new PappendFile(c_file, c_contents);
    }

    public String getName() {
      return "silver:core:appendFile";
    }

    public common.RTTIManager.Nonterminalton<NIO> getNonterminalton() {
      return silver.core.NIO.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::IO<Unit> ::= file::String contents::String ";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PappendFile> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NIO> factory = new Factory();

  public static final class Factory extends NodeFactory<NIO> {
    public final NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] and children[1] become file and contents; originCtx and annotations are not
      // passed on.
      return new PappendFile(children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type String -> String -> IO<Unit>, built as a two-argument FunctionTypeRep applied
      // to each argument type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")));
    }

    @Override
    public final String toString() {
      return "silver:core:appendFile";
    }
  }

}
