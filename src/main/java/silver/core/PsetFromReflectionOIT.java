/*
 * Holds silver:core:setFromReflectionOIT, a childless production of OriginInfoType. Equations for
 * synthesized attributes are looked up in the static synthesizedAttributes array through
 * getSynthesized, and the initializer here registers none. The prodleton's constructDirect creates
 * a new instance and ignores its children and annotations.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::OriginInfoType ::=
public final class PsetFromReflectionOIT extends NOriginInfoType {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PsetFromReflectionOIT() {
    super(false);
  }

  /**
   * Null for every index; with getNumberOfChildren at zero there is no valid index to pass.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:setFromReflectionOIT"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfoType"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PsetFromReflectionOIT> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsetFromReflectionOIT> {
    public String getName() { return "silver:core:setFromReflectionOIT"; }
    public PsetFromReflectionOIT constructDirect(final Object[] children, final Object[] annos) { return new PsetFromReflectionOIT(); }
  }
  public RTTIManager.Prodleton<PsetFromReflectionOIT> getProdleton() { return prodleton; }
}
