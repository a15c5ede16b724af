/*
 * An origin note that carries a single string child and defines no attribute equations, so only
 * its child, name and type can be read.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::OriginNote ::= string::String
public final class PtraceNote extends NOriginNote {
  private final Object[] children;

  public PtraceNote(final Object c_string) {
    super(false);
    this.children = new Object[] {c_string};
  }

  /**
   * The child is forced on its first read and the forced value replaces the thunk in the array.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:traceNote"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginNote"); }

  /**
   * Left empty because this production defines no equations; it has no synthesized array, unlike
   * the IO productions.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PtraceNote> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtraceNote> {
    public String getName() { return "silver:core:traceNote"; }
    /**
     * Uses only children[0], the string, and ignores annotations.
     */
    public PtraceNote constructDirect(final Object[] children, final Object[] annos) { return new PtraceNote(children[0]); }
  }
  public RTTIManager.Prodleton<PtraceNote> getProdleton() { return prodleton; }
}
