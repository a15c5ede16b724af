/*
 * The right case of an Either, holding one value. fromRight returns that value, isLeft is false
 * and isRight is true. fromLeft calls Perror with a fixed message when demanded. The two type
 * arguments are left open.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::Either<a b> ::= value::b
public final class Pright extends NEither {
  /**
   * Equations for the Either queries, filled by initProductionAttributeDefinitions and shared by
   * all instances.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public Pright(final Object c_value) {
    super(false);
    this.children = new Object[] {c_value};
  }

  /**
   * Forces the held value and caches it in its slot.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:right"; }
  public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new VarTypeRep()), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
    // Runs only on demand, so a right value is usable as long as fromLeft is never requested.
    synthesizedAttributes[Init.silver_core_fromLeft__ON__silver_core_Either] = context -> Perror.invoke(context.originCtx, new StringCatter("fromLeft accessed on a right"));
    synthesizedAttributes[Init.silver_core_fromRight__ON__silver_core_Either] = context -> context.childAsIs(0);
    // The Boolean results are boxed into the Object that the equation returns.
    synthesizedAttributes[Init.silver_core_isLeft__ON__silver_core_Either] = context -> false;
    synthesizedAttributes[Init.silver_core_isRight__ON__silver_core_Either] = context -> true;
  }

  public static final RTTIManager.Prodleton<Pright> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pright> {
    public String getName() { return "silver:core:right"; }
    public Pright constructDirect(final Object[] children, final Object[] annos) { return new Pright(children[0]); }
  }
  public RTTIManager.Prodleton<Pright> getProdleton() { return prodleton; }
}
