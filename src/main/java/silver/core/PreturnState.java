/*
 * A State computation that leaves the state alone and yields its child as the result. stateOut
 * equals the inherited stateIn, and stateVal is the child as stored. Both State type arguments,
 * state and result, are open variables. It is the State counterpart of PreturnIO.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::State<s a> ::= v::a
public final class PreturnState extends NState {
  /**
   * Per-production equation table, filled by initProductionAttributeDefinitions before use.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public PreturnState(final Object c_v) {
    super(false);
    this.children = new Object[] {c_v};
  }

  /**
   * Forces the child once and stores the result in place.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:returnState"; }
  /**
   * Nested AppTypeRep applies State first to the state type and then to the result type, both
   * unknown here.
   */
  public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), new VarTypeRep()), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
    // The outgoing state is exactly the incoming one, so a run of this action returns the initial
    // state unchanged.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_State] = context -> context.inherited(Init.silver_core_stateIn__ON__silver_core_State);
    // Returns the held value with no change to state.
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_State] = context -> context.childAsIs(0);
  }

  public static final RTTIManager.Prodleton<PreturnState> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PreturnState> {
    public String getName() { return "silver:core:returnState"; }
    public PreturnState constructDirect(final Object[] children, final Object[] annos) { return new PreturnState(children[0]); }
  }
  public RTTIManager.Prodleton<PreturnState> getProdleton() { return prodleton; }
}
