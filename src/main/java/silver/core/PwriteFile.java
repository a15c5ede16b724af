/*
 * Builds a lazy IO action that writes a string to a file. Its children are the file name and the
 * contents. When the node is decorated, state-out hands them and the incoming token to
 * PwriteFileT, and the value attribute is a new unit. initProductionAttributeDefinitions must fill
 * the static array before any attribute is read. Only demanding state-out performs the write.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::IO<Unit> ::= file::String contents::String
public final class PwriteFile extends NIO {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public PwriteFile(final Object c_file, final Object c_contents) {
    super(false);
    this.children = new Object[] {c_file, c_contents};
  }

  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:writeFile"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")); }

  static void initProductionAttributeDefinitions() {
    // The token is passed lazily and forced first in PwriteFileT, which keeps this write after
    // earlier IO in the chain.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = context -> PwriteFileT.invoke(context.originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
    // The value is a fresh unit, independent of the write, so reading it alone writes nothing.
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = context -> new Punit();
  }

  public static final RTTIManager.Prodleton<PwriteFile> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PwriteFile> {
    public String getName() { return "silver:core:writeFile"; }
    /**
     * children[0] is the file and children[1] the contents, as the constructor expects.
     */
    public PwriteFile constructDirect(final Object[] children, final Object[] annos) { return new PwriteFile(children[0], children[1]); }
  }
  public RTTIManager.Prodleton<PwriteFile> getProdleton() { return prodleton; }
}
