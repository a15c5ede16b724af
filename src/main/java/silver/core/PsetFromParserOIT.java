/*
 * Declares silver:core:setFromParserOIT, an OriginInfoType production with zero children and no
 * equations of its own. The prodleton repeats the name string from getName, so a rename has to
 * touch both.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::OriginInfoType ::=
public final class PsetFromParserOIT extends NOriginInfoType {

  public PsetFromParserOIT() {
    super(false);
  }

  /**
   * Always null, because the production has no child slots to look up or force.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:setFromParserOIT"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfoType"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PsetFromParserOIT> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsetFromParserOIT> {
    public String getName() { return "silver:core:setFromParserOIT"; }
    public PsetFromParserOIT constructDirect(final Object[] children, final Object[] annos) { return new PsetFromParserOIT(); }
  }
  public RTTIManager.Prodleton<PsetFromParserOIT> getProdleton() { return prodleton; }
}
