/*
 * List cell for named ASTs, holding a head NamedAST and a tail NamedASTs list as two children,
 * with no attribute equations. The Prodleton lets the runtime construct it from a name and a
 * children array.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::NamedASTs ::= h::NamedAST t::NamedASTs
public final class PconsNamedAST extends NNamedASTs {
  private final Object[] children;

  public PconsNamedAST(final Object c_h, final Object c_t) {
    super(false);
    this.children = new Object[] {c_h, c_t};
  }

  /**
   * getChild forces and stores the child, while getChildLazy returns it unforced, so callers
   * decide whether evaluation is triggered.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:consNamedAST"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:NamedASTs"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PconsNamedAST> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PconsNamedAST> {
    public String getName() { return "silver:core:consNamedAST"; }
    /**
     * Annotations are ignored, and a children array with fewer than two elements throws an index
     * exception.
     */
    public PconsNamedAST constructDirect(final Object[] children, final Object[] annos) { return new PconsNamedAST(children[0], children[1]); }
  }
  public RTTIManager.Prodleton<PconsNamedAST> getProdleton() { return prodleton; }
}
