/*
 * Represents a State action that replaces the state with f applied to it and yields unit. Its two
 * synthesized attributes are set in initProductionAttributeDefinitions. stateOut calls f on the
 * inherited stateIn, and stateVal is always a new Punit whatever the state is.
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

// top::State<s Unit> ::= f::(s ::= s)
public final class PmodifyState extends NState {
  /**
   * Indexed by State's synthesized-attribute numbers. Only stateOut and stateVal are assigned
   * here, and the other entries stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public PmodifyState(final Object c_f) {
    super(false);
    // The single child is f, held lazily until getChild forces it and stores the forced value
    // back.
    this.children = new Object[] {c_f};
  }

  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:modifyState"; }
  /**
   * State<s, Unit>, where the state type s is left as a type variable.
   */
  public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:State"), new VarTypeRep()), new BaseTypeRep("silver:core:Unit")); }

  static void initProductionAttributeDefinitions() {
    // f is called through NodeFactory with the stateIn thunk passed unforced, so the old state is
    // evaluated only when f forces it.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_State] = context -> ((NodeFactory<?>) context.childAsIs(0)).invoke(context.originCtx, new Object[] {context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_State)}, null);
    // The value does not depend on f or on the state, so demanding it never runs f.
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_State] = context -> new Punit();
  }

  public static final RTTIManager.Prodleton<PmodifyState> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PmodifyState> {
    public String getName() { return "silver:core:modifyState"; }
    public PmodifyState constructDirect(final Object[] children, final Object[] annos) { return new PmodifyState(children[0]); }
  }
  public RTTIManager.Prodleton<PmodifyState> getProdleton() { return prodleton; }
}
