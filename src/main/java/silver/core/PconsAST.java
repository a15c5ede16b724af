/*
 * List cell of ASTs that holds a head AST and a tail list as two lazily stored children. It
 * defines no attributes, and its Prodleton lets the runtime rebuild it by name.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::ASTs ::= h::AST t::ASTs
public final class PconsAST extends NASTs {
  private final Object[] children;

  public PconsAST(final Object c_h, final Object c_t) {
    super(false);
    this.children = new Object[] {c_h, c_t};
  }

  /**
   * Replaces the stored head or tail with its demanded value. getChildLazy leaves the slot
   * unforced.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:consAST"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:ASTs"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PconsAST> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PconsAST> {
    public String getName() { return "silver:core:consAST"; }
    /**
     * children[0] becomes the head and children[1] becomes the tail.
     */
    public PconsAST constructDirect(final Object[] children, final Object[] annos) { return new PconsAST(children[0], children[1]); }
  }
  public RTTIManager.Prodleton<PconsAST> getProdleton() { return prodleton; }
}
