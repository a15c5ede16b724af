/*
 * IO action that deletes every path in a list and reports whether all of the deletions succeeded.
 * PdeleteFilesT does the work and is stored in the local res, together with the path list and the
 * incoming state. stateOut forwards the token from res and stateVal forwards its Boolean.
 * Individual failures are folded into that single flag and are not raised.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::IO<Boolean> ::= files::[String]
public final class PdeleteFiles extends NIO {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Sized from Init to hold the res local defined below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_deleteFiles;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  private final Object[] children;

  public PdeleteFiles(final Object c_files) {
    super(false);
    this.children = new Object[] {c_files};
  }

  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public Lazy getLocal(int key) { return localAttributes[key]; }
  public String getName() { return "silver:core:deleteFiles"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Boolean")); }

  static void initProductionAttributeDefinitions() {
    // The whole list is passed unforced; PdeleteFilesT demands it when the deletion runs.
    localAttributes[Init.silver_core_IO_sv_278_8_res__ON__silver_core_deleteFiles] = context -> PdeleteFilesT.invoke(context.originCtx, context.childAsIsLazy(0), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
    // The outgoing token comes from res, which orders later IO after all the deletions.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = context -> ((NIOVal) context.localAsIs(Init.silver_core_IO_sv_278_8_res__ON__silver_core_deleteFiles)).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
    // False here means at least one path could not be deleted, without saying which one.
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = context -> ((NIOVal) context.localAsIs(Init.silver_core_IO_sv_278_8_res__ON__silver_core_deleteFiles)).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
  }

  public static final RTTIManager.Prodleton<PdeleteFiles> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PdeleteFiles> {
    public String getName() { return "silver:core:deleteFiles"; }
    public PdeleteFiles constructDirect(final Object[] children, final Object[] annos) { return new PdeleteFiles(children[0]); }
  }
  public RTTIManager.Prodleton<PdeleteFiles> getProdleton() { return prodleton; }
}
