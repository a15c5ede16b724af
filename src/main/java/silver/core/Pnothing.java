/*
 * The empty Maybe: a node with no children. Its synthesized-attribute table is sized for Maybe,
 * but initProductionAttributeDefinitions assigns nothing, so the table stays all null here. Its
 * Prodleton builds a non-unique instance.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.VarTypeRep;

// top::Maybe<a> ::=
public final class Pnothing extends NMaybe {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * isUniqueInvocation is passed up to NMaybe. Both the no-argument constructor and
   * constructDirect pass false.
   */
  public Pnothing(final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }
  public Pnothing() { this(false); }

  /**
   * With no children, every index returns null.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:nothing"; }
  /**
   * Maybe<a>, where a is left as a type variable because nothing is stored.
   */
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<Pnothing> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pnothing> {
    public String getName() { return "silver:core:nothing"; }
    public Pnothing constructDirect(final Object[] children, final Object[] annos) { return new Pnothing(); }
  }
  public RTTIManager.Prodleton<Pnothing> getProdleton() { return prodleton; }
}
