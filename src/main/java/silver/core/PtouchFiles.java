/*
 * Builds a lazy IO action that touches a list of files. Its only child is the list of file names.
 * When the node is decorated, its state-out attribute hands that list and the incoming state token
 * to PtouchFilesT, and its value attribute is a new unit. Both equations live in the static array
 * that initProductionAttributeDefinitions fills, so that method must run before any decoration
 * reads an attribute. Until then the array slots are null.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::IO<Unit> ::= files::[String]
public final class PtouchFiles extends NIO {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public PtouchFiles(final Object c_files) {
    super(false);
    this.children = new Object[] {c_files};
  }

  /**
   * Forces the child on first read and stores the forced value back into the array, so later reads
   * skip the thunk; getChildLazy returns whatever is stored, forced or not.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:touchFiles"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")); }

  static void initProductionAttributeDefinitions() {
    // The file list and the state-in token go through lazily; PtouchFilesT forces the token first,
    // so earlier IO in the chain happens before any file is touched.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = context -> PtouchFilesT.invoke(context.originCtx, context.childAsIsLazy(0), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = context -> new Punit();
  }

  public static final RTTIManager.Prodleton<PtouchFiles> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtouchFiles> {
    public String getName() { return "silver:core:touchFiles"; }
    /**
     * Annotations are ignored; only children[0], the file list, is used.
     */
    public PtouchFiles constructDirect(final Object[] children, final Object[] annos) { return new PtouchFiles(children[0]); }
  }
  public RTTIManager.Prodleton<PtouchFiles> getProdleton() { return prodleton; }
}
