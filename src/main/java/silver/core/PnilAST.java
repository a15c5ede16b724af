/*
 * The empty ASTs list: a node with no children and no attributes of its own. Its Prodleton ignores
 * both input arrays.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::ASTs ::=
public final class PnilAST extends NASTs {

  public PnilAST() {
    super(false);
  }

  /**
   * With zero children, every index returns null instead of throwing, and getChildLazy below does
   * the same.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:nilAST"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:ASTs"); }

  /**
   * Left empty because the production defines no attributes.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PnilAST> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnilAST> {
    public String getName() { return "silver:core:nilAST"; }
    /**
     * Both the children and annos arrays are ignored, so a reflective build always yields an empty
     * node.
     */
    public PnilAST constructDirect(final Object[] children, final Object[] annos) { return new PnilAST(); }
  }
  public RTTIManager.Prodleton<PnilAST> getProdleton() { return prodleton; }
}
