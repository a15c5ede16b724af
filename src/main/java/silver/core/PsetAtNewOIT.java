/*
 * Defines silver:core:setAtNewOIT, a production of the OriginInfoType nonterminal that has no
 * children and no attribute equations. Values come from the public constructor or from the shared
 * prodleton, whose constructDirect ignores both argument arrays because there is nothing to fill.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::OriginInfoType ::=
public final class PsetAtNewOIT extends NOriginInfoType {

  public PsetAtNewOIT() {
    super(false);
  }

  /**
   * Returns null for any index, since getNumberOfChildren reports zero children.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:setAtNewOIT"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfoType"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PsetAtNewOIT> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsetAtNewOIT> {
    public String getName() { return "silver:core:setAtNewOIT"; }
    public PsetAtNewOIT constructDirect(final Object[] children, final Object[] annos) { return new PsetAtNewOIT(); }
  }
  public RTTIManager.Prodleton<PsetAtNewOIT> getProdleton() { return prodleton; }
}
