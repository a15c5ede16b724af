/*
 * Sequences two IO actions. The first child runs on the incoming state, the function child turns
 * its value into a second action, and that second action runs on the state the first left behind.
 * initProductionAttributeDefinitions fills the static attribute tables once for every instance,
 * and the getters only index into those tables. State flows from stateIn into child 0, from child
 * 0's stateOut into the stateIn of the local newState, and from there into this node's own
 * stateOut and stateVal.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::IO<b> ::= io::IO<a> f::(IO<b> ::= a)
public final class PbindIO extends NIO {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only child 0 gets an inherited-attribute table. The function child's slot is null because it
   * is used as a plain value and never decorated, which matches isChildDecorable.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {new Lazy[NIO.num_inh_attrs], null};
  public static final int num_local_attrs = Init.count_local__ON__silver_core_bindIO;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  private final Object[] children;

  public PbindIO(final Object c_io, final Object c_f) {
    super(false);
    this.children = new Object[] {c_io, c_f};
  }

  /**
   * Replaces the stored child with its demanded value, so the slot holds the forced object
   * afterwards. getChildLazy returns the slot as it stands without forcing it.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public boolean isChildDecorable(int index) { return index == 0; }
  public Lazy[] getChildInheritedAttributes(int index) { return childInheritedAttributes[index]; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public Lazy getLocal(int key) { return localAttributes[key]; }
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  public String getName() { return "silver:core:bindIO"; }
  /**
   * The result type argument is a fresh type variable, so the reported type is IO of an
   * unspecified result.
   */
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
    // The node's incoming state passes unchanged to the first action.
    childInheritedAttributes[0][Init.silver_core_stateIn__ON__silver_core_IO] = context -> context.inherited(Init.silver_core_stateIn__ON__silver_core_IO);
    // Applies the function child to a lazy handle on child 0's stateVal. The second action can
    // therefore be built before the first action's value is forced.
    localAttributes[Init.silver_core_IO_sv_17_8_newState__ON__silver_core_bindIO] = context -> ((NodeFactory<?>) context.childAsIs(1)).invoke(context.originCtx, new Object[] {context.childDecorated(0).contextSynthesizedLazy(Init.silver_core_stateVal__ON__silver_core_IO)}, null);
    // Links the two effects: the built action starts from child 0's outgoing state, which fixes
    // the order in which they happen.
    localInheritedAttributes[Init.silver_core_IO_sv_17_8_newState__ON__silver_core_bindIO][Init.silver_core_stateIn__ON__silver_core_IO] = context -> context.childDecorated(0).synthesized(Init.silver_core_stateOut__ON__silver_core_IO);
    // Both outputs are read from the decorated local, so this node's result state and value are
    // those of the second action.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = context -> context.localDecorated(Init.silver_core_IO_sv_17_8_newState__ON__silver_core_bindIO).synthesized(Init.silver_core_stateOut__ON__silver_core_IO);
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = context -> context.localDecorated(Init.silver_core_IO_sv_17_8_newState__ON__silver_core_bindIO).synthesized(Init.silver_core_stateVal__ON__silver_core_IO);
  }

  public static final RTTIManager.Prodleton<PbindIO> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PbindIO> {
    public String getName() { return "silver:core:bindIO"; }
    /**
     * Rebuilds the node positionally from a two-element children array; annotations are ignored.
     */
    public PbindIO constructDirect(final Object[] children, final Object[] annos) { return new PbindIO(children[0], children[1]); }
  }
  public RTTIManager.Prodleton<PbindIO> getProdleton() { return prodleton; }
}
