/*
 * Chains two State computations with threaded state. The first child runs on the incoming state,
 * the function child turns its value into a second computation, and the second runs on the first's
 * outgoing state. The structure mirrors the IO bind, with every attribute resolved through static
 * tables that initProductionAttributeDefinitions fills for all instances. The final state and
 * value both come from the second computation, held in the local newState.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::State<s b> ::= st::State<s a> f::(State<s b> ::= a)
public final class PbindState extends NState {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The array literal gives one inherited-attribute table to the computation child and null to the
   * function, which isChildDecorable reports as undecorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {new Lazy[NState.num_inh_attrs], null};
  public static final int num_local_attrs = Init.count_local__ON__silver_core_bindState;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  private final Object[] children;

  public PbindState(final Object c_st, final Object c_f) {
    super(false);
    this.children = new Object[] {c_st, c_f};
  }

  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public boolean isChildDecorable(int index) { return index == 0; }
  public Lazy[] getChildInheritedAttributes(int index) { return childInheritedAttributes[index]; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public Lazy getLocal(int key) { return localAttributes[key]; }
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  public String getName() { return "silver:core:bindState"; }
  /**
   * Two fresh type variables stand for the state type s and the result type, applied to State in
   * that order.
   */
  public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), new VarTypeRep()), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
    // The incoming state is handed to the first computation unchanged.
    childInheritedAttributes[0][Init.silver_core_stateIn__ON__silver_core_State] = context -> context.inherited(Init.silver_core_stateIn__ON__silver_core_State);
    // Invokes the function child with a lazy handle on child 0's stateVal, so that value is
    // computed only when the function demands it. The returned node becomes the local newState.
    localAttributes[Init.silver_core_State_sv_13_8_newState__ON__silver_core_bindState] = context -> ((NodeFactory<?>) context.childAsIs(1)).invoke(context.originCtx, new Object[] {context.childDecorated(0).contextSynthesizedLazy(Init.silver_core_stateVal__ON__silver_core_State)}, null);
    // The second computation's incoming state is the first computation's outgoing state. Without
    // this link, the second computation would not see the first one's updates.
    localInheritedAttributes[Init.silver_core_State_sv_13_8_newState__ON__silver_core_bindState][Init.silver_core_stateIn__ON__silver_core_State] = context -> context.childDecorated(0).synthesized(Init.silver_core_stateOut__ON__silver_core_State);
    // Final state and value are read from the decorated newState. For example, if the first step
    // turns state 1 into 2 with value x, and f(x) turns 2 into 3 with value y, the result is
    // stateOut 3 and stateVal y.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_State] = context -> context.localDecorated(Init.silver_core_State_sv_13_8_newState__ON__silver_core_bindState).synthesized(Init.silver_core_stateOut__ON__silver_core_State);
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_State] = context -> context.localDecorated(Init.silver_core_State_sv_13_8_newState__ON__silver_core_bindState).synthesized(Init.silver_core_stateVal__ON__silver_core_State);
  }

  public static final RTTIManager.Prodleton<PbindState> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PbindState> {
    public String getName() { return "silver:core:bindState"; }
    /**
     * Rebuilds from children[0] and children[1]; annotations are ignored.
     */
    public PbindState constructDirect(final Object[] children, final Object[] annos) { return new PbindState(children[0], children[1]); }
  }
  public RTTIManager.Prodleton<PbindState> getProdleton() { return prodleton; }
}
