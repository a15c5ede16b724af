/*
 * An OriginNote carrying one debug string, held lazily as its only child. It defines no
 * attributes, and its Prodleton rebuilds it from children[0].
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::OriginNote ::= string::String
public final class PoriginDbgNote extends NOriginNote {
  /**
   * Holds only the string at index 0, so getNumberOfChildren is always 1.
   */
  private final Object[] children;

  public PoriginDbgNote(final Object c_string) {
    super(false);
    this.children = new Object[] {c_string};
  }

  /**
   * Forces the string on first access and stores the forced value back, so getChildLazy afterwards
   * returns it forced.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:originDbgNote"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginNote"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PoriginDbgNote> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PoriginDbgNote> {
    public String getName() { return "silver:core:originDbgNote"; }
    /**
     * children[0] is the string, and annos is ignored.
     */
    public PoriginDbgNote constructDirect(final Object[] children, final Object[] annos) { return new PoriginDbgNote(children[0]); }
  }
  public RTTIManager.Prodleton<PoriginDbgNote> getProdleton() { return prodleton; }
}
