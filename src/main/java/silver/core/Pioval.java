/*
 * Pairs an IO token with a result value. Its two synthesized attributes, io and iovalue, return
 * child 0 and child 1. The IO productions such as isDirectory and listContents read their outgoing
 * state and their value through these attributes.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::IOVal<a> ::= io::IOToken iovalue::a
public final class Pioval extends NIOVal {
  /**
   * This array is static and shared by every instance, indexed by attribute number. Its entries
   * stay null until initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public Pioval(final Object c_io, final Object c_iovalue) {
    super(false);
    this.children = new Object[] {c_io, c_iovalue};
  }

  /**
   * Demanding a child stores the result back into children, so each child is forced at most once
   * per node.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:ioval"; }
  /**
   * The type of the carried value is left as a fresh type variable.
   */
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
    // Each attribute returns its child as stored, without computing anything else.
    synthesizedAttributes[Init.silver_core_io__ON__silver_core_IOVal] = context -> context.childAsIs(0);
    synthesizedAttributes[Init.silver_core_iovalue__ON__silver_core_IOVal] = context -> context.childAsIs(1);
  }

  public static final RTTIManager.Prodleton<Pioval> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pioval> {
    public String getName() { return "silver:core:ioval"; }
    public Pioval constructDirect(final Object[] children, final Object[] annos) { return new Pioval(children[0], children[1]); }
  }
  public RTTIManager.Prodleton<Pioval> getProdleton() { return prodleton; }
}
