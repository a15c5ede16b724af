/*
 * Implements silver:core:setState, a State production with a single child s. Its two equations
 * make stateOut the child itself and stateVal a new Punit, so evaluating it replaces the state
 * with s and produces unit. The equations sit in the static synthesizedAttributes table, which
 * initProductionAttributeDefinitions fills and getSynthesized reads by key.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::State<s Unit> ::= s::s
public final class PsetState extends NState {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public PsetState(final Object c_s) {
    super(false);
    this.children = new Object[] {c_s};
  }

  /**
   * Writes the demanded value back into the array, so a later getChildLazy for that index returns
   * it instead of the original object.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:setState"; }
  /**
   * The state parameter is a fresh VarTypeRep, so only the result type, Unit, is fixed.
   */
  public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), new VarTypeRep()), new BaseTypeRep("silver:core:Unit")); }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_State] = context -> context.childAsIs(0);
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_State] = context -> new Punit();
  }

  public static final RTTIManager.Prodleton<PsetState> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsetState> {
    public String getName() { return "silver:core:setState"; }
    public PsetState constructDirect(final Object[] children, final Object[] annos) { return new PsetState(children[0]); }
  }
  public RTTIManager.Prodleton<PsetState> getProdleton() { return prodleton; }
}
