/*
 * An IO action that performs no effect and yields its child as the result. stateOut returns the
 * inherited stateIn unchanged, so token order with neighbouring actions is kept. stateVal returns
 * the child as it is stored. The type's argument is an open variable because the value can be
 * anything.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::IO<a> ::= v::a
public final class PreturnIO extends NIO {
  /**
   * Equation table filled once by initProductionAttributeDefinitions and shared by all instances.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public PreturnIO(final Object c_v) {
    super(false);
    this.children = new Object[] {c_v};
  }

  /**
   * Forces the child and writes the forced value back into its slot.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:returnIO"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
    // Passes the incoming state straight through; no IO happens in this action.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = context -> context.inherited(Init.silver_core_stateIn__ON__silver_core_IO);
    // The value is the child itself, whatever its type.
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = context -> context.childAsIs(0);
  }

  public static final RTTIManager.Prodleton<PreturnIO> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PreturnIO> {
    public String getName() { return "silver:core:returnIO"; }
    public PreturnIO constructDirect(final Object[] children, final Object[] annos) { return new PreturnIO(children[0]); }
  }
  public RTTIManager.Prodleton<PreturnIO> getProdleton() { return prodleton; }
}
