/*
 * The Maybe production that holds one value, v. It defines no synthesized attributes here, so its
 * static array stays unfilled by this class. Children are forced on demand and cached in place.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::Maybe<a> ::= v::a
public final class Pjust extends NMaybe {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  /**
   * isUniqueInvocation is passed straight to the parent constructor.
   */
  public Pjust(final boolean isUniqueInvocation, final Object c_v) {
    super(isUniqueInvocation);
    this.children = new Object[] {c_v};
  }
  /**
   * Both this constructor and the Prodleton pass false for isUniqueInvocation.
   */
  public Pjust(final Object c_v) { this(false, c_v); }

  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:just"; }
  /**
   * The element type is a fresh type variable.
   */
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<Pjust> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pjust> {
    public String getName() { return "silver:core:just"; }
    public Pjust constructDirect(final Object[] children, final Object[] annos) { return new Pjust(children[0]); }
  }
  public RTTIManager.Prodleton<Pjust> getProdleton() { return prodleton; }
}
