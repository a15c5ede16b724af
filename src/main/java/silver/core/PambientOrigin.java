/*
 * A production of AmbientOriginNT that has no children. The child accessors return null for every
 * index and the child count is 0. Its prodleton rebuilds it while ignoring both argument arrays.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::AmbientOriginNT ::=
public final class PambientOrigin extends NAmbientOriginNT {

  public PambientOrigin() {
    // Passes false for isUnique to the nonterminal base.
    super(false);
  }

  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:ambientOrigin"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:AmbientOriginNT"); }

  /**
   * The body is empty, so calling it sets up nothing.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PambientOrigin> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PambientOrigin> {
    public String getName() { return "silver:core:ambientOrigin"; }
    /**
     * Both arrays are ignored, so they may be empty.
     */
    public PambientOrigin constructDirect(final Object[] children, final Object[] annos) { return new PambientOrigin(); }
  }
  public RTTIManager.Prodleton<PambientOrigin> getProdleton() { return prodleton; }
}
