/*
 * IO action that copies a file from src to dst, overwriting dst. Its stateOut calls PcopyFileT
 * with the unforced children and the incoming state, so the copy runs only when the outgoing token
 * is demanded. Its stateVal is a unit value.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::IO<Unit> ::= src::String dst::String
public final class PcopyFile extends NIO {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public PcopyFile(final Object c_src, final Object c_dst) {
    super(false);
    this.children = new Object[] {c_src, c_dst};
  }

  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:copyFile"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")); }

  static void initProductionAttributeDefinitions() {
    // The children and the inherited state are all passed lazily. PcopyFileT demands the token
    // first and only then the two paths.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = context -> PcopyFileT.invoke(context.originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
    // The value does not depend on the copy, so demanding stateVal on its own performs no copy.
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = context -> new Punit();
  }

  public static final RTTIManager.Prodleton<PcopyFile> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PcopyFile> {
    public String getName() { return "silver:core:copyFile"; }
    public PcopyFile constructDirect(final Object[] children, final Object[] annos) { return new PcopyFile(children[0], children[1]); }
  }
  public RTTIManager.Prodleton<PcopyFile> getProdleton() { return prodleton; }
}
