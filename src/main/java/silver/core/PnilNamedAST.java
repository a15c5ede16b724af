/*
 * The empty NamedASTs list: a node with no children and no attributes of its own. Its Prodleton
 * ignores both input arrays.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::NamedASTs ::=
public final class PnilNamedAST extends NNamedASTs {

  public PnilNamedAST() {
    super(false);
  }

  /**
   * With zero children, any index gives null instead of throwing, and getChildLazy below does the
   * same.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:nilNamedAST"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:NamedASTs"); }

  /**
   * Left empty because the production defines no attributes.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PnilNamedAST> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnilNamedAST> {
    public String getName() { return "silver:core:nilNamedAST"; }
    /**
     * Both arrays are ignored, so every reflective build yields an empty node.
     */
    public PnilNamedAST constructDirect(final Object[] children, final Object[] annos) { return new PnilNamedAST(); }
  }
  public RTTIManager.Prodleton<PnilNamedAST> getProdleton() { return prodleton; }
}
