/*
 * IO action that removes a directory and everything under it. stateOut runs PdeleteTreeT with the
 * lazy path and the incoming state, so the removal happens when the outgoing token is demanded.
 * stateVal is a unit value independent of the removal, and failures surface as a SilverError from
 * the helper.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::IO<Unit> ::= dir::String
public final class PdeleteTree extends NIO {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public PdeleteTree(final Object c_dir) {
    super(false);
    this.children = new Object[] {c_dir};
  }

  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:deleteTree"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")); }

  static void initProductionAttributeDefinitions() {
    // A missing directory is not an error here, because PdeleteTreeT returns the token without
    // doing anything.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = context -> PdeleteTreeT.invoke(context.originCtx, context.childAsIsLazy(0), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
    // The unit value is produced without running the deletion.
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = context -> new Punit();
  }

  public static final RTTIManager.Prodleton<PdeleteTree> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PdeleteTree> {
    public String getName() { return "silver:core:deleteTree"; }
    public PdeleteTree constructDirect(final Object[] children, final Object[] annos) { return new PdeleteTree(children[0]); }
  }
  public RTTIManager.Prodleton<PdeleteTree> getProdleton() { return prodleton; }
}
