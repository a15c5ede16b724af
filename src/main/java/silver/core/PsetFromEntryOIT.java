/*
 * Represents the childless OriginInfoType production silver:core:setFromEntryOIT; its
 * initProductionAttributeDefinitions adds no equations, so a node carries only its name and type.
 * The static prodleton builds a fresh instance on each constructDirect call and ignores the child
 * and annotation arrays.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::OriginInfoType ::=
public final class PsetFromEntryOIT extends NOriginInfoType {

  public PsetFromEntryOIT() {
    super(false);
  }

  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:setFromEntryOIT"; }
  /**
   * Builds a new BaseTypeRep on every call rather than sharing one.
   */
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfoType"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PsetFromEntryOIT> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsetFromEntryOIT> {
    public String getName() { return "silver:core:setFromEntryOIT"; }
    public PsetFromEntryOIT constructDirect(final Object[] children, final Object[] annos) { return new PsetFromEntryOIT(); }
  }
  public RTTIManager.Prodleton<PsetFromEntryOIT> getProdleton() { return prodleton; }
}
