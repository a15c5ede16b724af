/*
 * The MaybeT production, wrapping one child, run. Its only synthesized attribute, run, returns
 * that child. The Prodleton rebuilds the node from the first array slot, and the type leaves both
 * of MaybeT's parameters as fresh type variables.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::MaybeT<m a> ::= run::m<Maybe<a>>
public final class PmaybeT extends NMaybeT {
  /**
   * This array is static and shared by all instances; initProductionAttributeDefinitions fills the
   * run entry.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public PmaybeT(final Object c_run) {
    super(false);
    this.children = new Object[] {c_run};
  }

  /**
   * Forcing the child stores its value so later reads reuse it.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:maybeT"; }
  public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:MaybeT"), new VarTypeRep()), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
    // The attribute returns the wrapped child as stored.
    synthesizedAttributes[Init.silver_core_run__ON__silver_core_MaybeT] = context -> context.childAsIs(0);
  }

  public static final RTTIManager.Prodleton<PmaybeT> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PmaybeT> {
    public String getName() { return "silver:core:maybeT"; }
    public PmaybeT constructDirect(final Object[] children, final Object[] annos) { return new PmaybeT(children[0]); }
  }
  public RTTIManager.Prodleton<PmaybeT> getProdleton() { return prodleton; }
}
