/*
 * A State action that returns the incoming state as its value and passes the state through
 * unchanged. It has no children, so every child query returns null or zero. Both of its
 * synthesized attributes read the same inherited stateIn, which makes the value and the outgoing
 * state identical. initProductionAttributeDefinitions must install these definitions in the shared
 * table before use.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.VarTypeRep;

// top::State<s s> ::=
public final class PgetState extends NState {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PgetState() {
    super(false);
  }

  /**
   * There are no children, so any index yields null.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:getState"; }
  public TypeRep getType() {
    final VarTypeRep s = new VarTypeRep();
    // One shared variable s is used for both parameters, so the state type and the value type are
    // the same.
    return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), s), s);
  }

  static void initProductionAttributeDefinitions() {
    // The state is passed on untouched.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_State] = context -> context.inherited(Init.silver_core_stateIn__ON__silver_core_State);
    // The value is that same incoming state.
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_State] = context -> context.inherited(Init.silver_core_stateIn__ON__silver_core_State);
  }

  public static final RTTIManager.Prodleton<PgetState> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PgetState> {
    public String getName() { return "silver:core:getState"; }
    /**
     * The children and annotations are ignored because the production takes none.
     */
    public PgetState constructDirect(final Object[] children, final Object[] annos) { return new PgetState(); }
  }
  public RTTIManager.Prodleton<PgetState> getProdleton() { return prodleton; }
}
