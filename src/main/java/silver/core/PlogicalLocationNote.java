/*
 * An OriginNote that carries one Location, loc, and defines no attributes. Its Prodleton rebuilds
 * it from the first child in an array, ignoring annotations, and its type is always plain
 * OriginNote.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::OriginNote ::= loc::Location
public final class PlogicalLocationNote extends NOriginNote {
  private final Object[] children;

  public PlogicalLocationNote(final Object c_loc) {
    super(false);
    this.children = new Object[] {c_loc};
  }

  /**
   * Forcing a child stores the value back, so the second read is direct.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:logicalLocationNote"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginNote"); }

  /**
   * Nothing is defined here, so this production adds no attribute equations.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PlogicalLocationNote> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PlogicalLocationNote> {
    public String getName() { return "silver:core:logicalLocationNote"; }
    public PlogicalLocationNote constructDirect(final Object[] children, final Object[] annos) { return new PlogicalLocationNote(children[0]); }
  }
  public RTTIManager.Prodleton<PlogicalLocationNote> getProdleton() { return prodleton; }
}
