/*
 * An IO action with no children that reads one line from standard input. A local attribute calls
 * PreadLineStdinT.invoke with only the inherited stateIn token. stateOut passes on the io token of
 * that result, and stateVal gives the line. Input is read only when either attribute is demanded.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::IO<String> ::=
public final class PreadLineStdin extends NIO {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Local table size from Init; the key used below must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_core_readLineStdin;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Local equations indexed by key and handed out by getLocal.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public PreadLineStdin() {
    super(false);
  }

  /**
   * Null for any index because the action takes no arguments.
   */
  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public Lazy getLocal(int key) { return localAttributes[key]; }
  public String getName() { return "silver:core:readLineStdin"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String")); }

  static void initProductionAttributeDefinitions() {
    // Only the state token is passed, since there is no child; invoke forces it before reading.
    localAttributes[Init.silver_core_IO_sv_146_8_res__ON__silver_core_readLineStdin] = context -> PreadLineStdinT.invoke(context.originCtx, context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));
    // Cast needed because localAsIs returns Object; both synthesized values share this one local
    // result.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = context -> ((NIOVal) context.localAsIs(Init.silver_core_IO_sv_146_8_res__ON__silver_core_readLineStdin)).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = context -> ((NIOVal) context.localAsIs(Init.silver_core_IO_sv_146_8_res__ON__silver_core_readLineStdin)).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
  }

  public static final RTTIManager.Prodleton<PreadLineStdin> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PreadLineStdin> {
    public String getName() { return "silver:core:readLineStdin"; }
    public PreadLineStdin constructDirect(final Object[] children, final Object[] annos) { return new PreadLineStdin(); }
  }
  public RTTIManager.Prodleton<PreadLineStdin> getProdleton() { return prodleton; }
}
