/*
 * A childless marker node of type OriginInfoType. Every child accessor returns null and the count
 * is zero. No attribute equations are defined here. The Prodleton produces a fresh instance while
 * ignoring its input arrays.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::OriginInfoType ::=
public final class PsetAtAccessOIT extends NOriginInfoType {

  public PsetAtAccessOIT() {
    super(false);
  }

  /**
   * No child array exists, so every index returns null.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:setAtAccessOIT"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfoType"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PsetAtAccessOIT> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsetAtAccessOIT> {
    public String getName() { return "silver:core:setAtAccessOIT"; }
    /**
     * Both arrays are ignored because nothing is passed to the constructor.
     */
    public PsetAtAccessOIT constructDirect(final Object[] children, final Object[] annos) { return new PsetAtAccessOIT(); }
  }
  public RTTIManager.Prodleton<PsetAtAccessOIT> getProdleton() { return prodleton; }
}
