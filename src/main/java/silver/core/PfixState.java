/*
 * Ties a State action's result back into its own construction. The local st is what f returns when
 * it is given a thunk of st's own stateVal. st is decorated with this node's stateIn, and this
 * node reports st's stateOut and stateVal as its own. The result is therefore visible inside the
 * action only as a lazy value. f has to produce a State node without forcing that argument, since
 * the value exists only after st runs. The static tables filled by
 * initProductionAttributeDefinitions are shared by every instance and must be set before
 * decoration.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::State<s a> ::= f::(State<s a> ::= a)
public final class PfixState extends NState {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final int num_local_attrs = Init.count_local__ON__silver_core_fixState;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * This marks which locals are decorated. st is one, as the localDecorated reads below show.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * This holds one row per local, giving the inherited attributes for that local, indexed by
   * inherited-attribute number.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  private final Object[] children;

  public PfixState(final Object c_f) {
    super(false);
    this.children = new Object[] {c_f};
  }

  /**
   * Forces f on first access and caches it.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public Lazy getLocal(int key) { return localAttributes[key]; }
  /**
   * The decorator uses this to supply stateIn to st.
   */
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  public String getName() { return "silver:core:fixState"; }
  public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), new VarTypeRep()), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
    // The argument handed to f is a thunk reaching back into st's own decoration. It must stay
    // unforced until st's stateVal can be computed.
    localAttributes[Init.silver_core_State_sv_51_8_st__ON__silver_core_fixState] = context -> ((NodeFactory<?>) context.childAsIs(0)).invoke(context.originCtx, new Object[] {new Thunk<Object>(() -> context.localDecorated(Init.silver_core_State_sv_51_8_st__ON__silver_core_fixState).synthesized(Init.silver_core_stateVal__ON__silver_core_State))}, null);
    // st's input state is whatever state flows into this node, so this node adds no step of its
    // own.
    localInheritedAttributes[Init.silver_core_State_sv_51_8_st__ON__silver_core_fixState][Init.silver_core_stateIn__ON__silver_core_State] = context -> context.inherited(Init.silver_core_stateIn__ON__silver_core_State);
    // The state after this node is exactly the state after st.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_State] = context -> context.localDecorated(Init.silver_core_State_sv_51_8_st__ON__silver_core_fixState).synthesized(Init.silver_core_stateOut__ON__silver_core_State);
    // This node's value is st's value, which is the same value f sees through its argument.
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_State] = context -> context.localDecorated(Init.silver_core_State_sv_51_8_st__ON__silver_core_fixState).synthesized(Init.silver_core_stateVal__ON__silver_core_State);
  }

  public static final RTTIManager.Prodleton<PfixState> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PfixState> {
    public String getName() { return "silver:core:fixState"; }
    public PfixState constructDirect(final Object[] children, final Object[] annos) { return new PfixState(children[0]); }
  }
  public RTTIManager.Prodleton<PfixState> getProdleton() { return prodleton; }
}
