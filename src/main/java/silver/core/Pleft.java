/*
 * The left case of Either, holding one value. Its attributes make fromLeft return the value,
 * isLeft true and isRight false. fromRight hands an error message to Perror. The Prodleton and
 * Factory both build the node from children[0], so it can be made from a child array or called as
 * a one-argument function.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::Either<a b> ::= value::a
public final class Pleft extends NEither {
  /**
   * This array is static and shared by all left nodes; it is indexed by attribute number and
   * filled by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public Pleft(final Object c_value) {
    super(false);
    this.children = new Object[] {c_value};
  }

  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:left"; }
  /**
   * Both Either parameters are fresh type variables because a bare node fixes neither.
   */
  public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new VarTypeRep()), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_core_fromLeft__ON__silver_core_Either] = context -> context.childAsIs(0);
    // Reading fromRight on a left produces whatever Perror returns for this message, not a stored
    // value.
    synthesizedAttributes[Init.silver_core_fromRight__ON__silver_core_Either] = context -> Perror.invoke(context.originCtx, new StringCatter("fromRight accessed on a left"));
    synthesizedAttributes[Init.silver_core_isLeft__ON__silver_core_Either] = context -> true;
    synthesizedAttributes[Init.silver_core_isRight__ON__silver_core_Either] = context -> false;
  }

  public static final RTTIManager.Prodleton<Pleft> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pleft> {
    public String getName() { return "silver:core:left"; }
    public Pleft constructDirect(final Object[] children, final Object[] annos) { return new Pleft(children[0]); }
  }
  public RTTIManager.Prodleton<Pleft> getProdleton() { return prodleton; }

  public static final NodeFactory<NEither> factory = new Factory();
  public static final class Factory extends NodeFactory<NEither> {
    /**
     * Annotations are ignored and only children[0] is used.
     */
    public final NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pleft(children[0]); }
    public final TypeRep getType() {
      // Reusing a ties the argument type to the left parameter of Either, while the right
      // parameter gets its own variable.
      final VarTypeRep a = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), a), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), a), new VarTypeRep()));
    }
  }
}
