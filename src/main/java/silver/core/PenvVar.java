/*
 * An IO action that reads an environment variable. Its local res calls PenvVarT with the name
 * child and the stateIn inherited from context. It gets back an IOVal. stateOut is that IOVal's io
 * attribute, and stateVal is its iovalue. Both outputs go through the one local, so the read is
 * tied to the incoming state token. Definitions sit in static tables shared by all instances, and
 * initProductionAttributeDefinitions must fill them before either output is demanded.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::IO<String> ::= name::String
public final class PenvVar extends NIO {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The count of local attributes comes from Init. It sizes both occurs_local and localAttributes.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_envVar;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  private final Object[] children;

  public PenvVar(final Object c_name) {
    super(false);
    this.children = new Object[] {c_name};
  }

  /**
   * Forces the name child once and caches the forced value in its slot.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public Lazy getLocal(int key) { return localAttributes[key]; }
  public String getName() { return "silver:core:envVar"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String")); }

  static void initProductionAttributeDefinitions() {
    // The name and the incoming state are both passed lazily, so PenvVarT decides when to force
    // them.
    localAttributes[Init.silver_core_IO_sv_254_8_res__ON__silver_core_envVar] = context -> PenvVarT.invoke(context.originCtx, context.childAsIsLazy(0), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
    // The outgoing state is the io part of the IOVal held in the res local.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = context -> ((NIOVal) context.localAsIs(Init.silver_core_IO_sv_254_8_res__ON__silver_core_envVar)).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
    // The produced value is the iovalue part of the same IOVal, so it comes from the lookup that
    // produced the state.
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = context -> ((NIOVal) context.localAsIs(Init.silver_core_IO_sv_254_8_res__ON__silver_core_envVar)).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
  }

  public static final RTTIManager.Prodleton<PenvVar> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PenvVar> {
    public String getName() { return "silver:core:envVar"; }
    /**
     * The node is rebuilt from the first child only; annotations are ignored.
     */
    public PenvVar constructDirect(final Object[] children, final Object[] annos) { return new PenvVar(children[0]); }
  }
  public RTTIManager.Prodleton<PenvVar> getProdleton() { return prodleton; }
}
