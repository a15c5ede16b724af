/*
 * Wraps a string in an IO action that writes it to standard output. The single child is the
 * string, held lazily until demanded. Demanding stateOut hands that child and the inherited
 * stateIn token to PprintT.invoke, which does the printing. stateVal always yields a fresh unit
 * value.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::IO<Unit> ::= s::String
public final class Pprint extends NIO {
  /**
   * Equations shared by every instance and indexed by attribute number; they stay null until
   * initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public Pprint(final Object c_s) {
    super(false);
    this.children = new Object[] {c_s};
  }

  /**
   * Forces the child and writes the result back into the array, so later calls get the forced
   * value.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:print"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")); }

  static void initProductionAttributeDefinitions() {
    // Printing happens only when stateOut is demanded, and invoke forces stateIn first, so earlier
    // actions complete before this output.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = context -> PprintT.invoke(context.originCtx, context.childAsIsLazy(0), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = context -> new Punit();
  }

  public static final RTTIManager.Prodleton<Pprint> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pprint> {
    public String getName() { return "silver:core:print"; }
    public Pprint constructDirect(final Object[] children, final Object[] annos) { return new Pprint(children[0]); }
  }
  public RTTIManager.Prodleton<Pprint> getProdleton() { return prodleton; }
}
