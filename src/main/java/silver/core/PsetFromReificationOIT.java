/*
 * Provides silver:core:setFromReificationOIT, a production of OriginInfoType without children or
 * attribute equations. A single static prodleton carries its name and a constructDirect that
 * returns a new instance whatever arrays it receives.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::OriginInfoType ::=
public final class PsetFromReificationOIT extends NOriginInfoType {

  public PsetFromReificationOIT() {
    // Hands false up to the NOriginInfoType constructor, the same value each of these
    // OriginInfoType productions passes.
    super(false);
  }

  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:setFromReificationOIT"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfoType"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PsetFromReificationOIT> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsetFromReificationOIT> {
    public String getName() { return "silver:core:setFromReificationOIT"; }
    public PsetFromReificationOIT constructDirect(final Object[] children, final Object[] annos) { return new PsetFromReificationOIT(); }
  }
  public RTTIManager.Prodleton<PsetFromReificationOIT> getProdleton() { return prodleton; }
}
