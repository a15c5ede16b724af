/*
 * Wraps an IO action so its effects are not sequenced with the surrounding IO. The child is
 * decorated with its own fresh token from PunsafeIO as its state-in. This node's state-out just
 * passes its own incoming state through, without touching the child. Its value is read from the
 * decorated child. So demanding later IO never runs the child; the child's work happens only if
 * its value is demanded.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::IO<a> ::= io::IO<a>
public final class PunsafeInterleaveIO extends NIO {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One inherited-attribute array for the single child, sized for every inherited attribute an IO
   * node can have.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {new Lazy[NIO.num_inh_attrs]};
  private final Object[] children;

  public PunsafeInterleaveIO(final Object c_io) {
    super(false);
    this.children = new Object[] {c_io};
  }

  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public boolean isChildDecorable(int index) { return index == 0; }
  public Lazy[] getChildInheritedAttributes(int index) { return childInheritedAttributes[index]; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:unsafeInterleaveIO"; }
  public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
    // The child does not get this node's state-in; it gets a new token, which cuts it off from the
    // surrounding chain.
    childInheritedAttributes[0][Init.silver_core_stateIn__ON__silver_core_IO] = context -> PunsafeIO.invoke(context.originCtx);
    // State-out is this node's state-in unchanged, so actions after this one do not wait for the
    // child.
    synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = context -> context.inherited(Init.silver_core_stateIn__ON__silver_core_IO);
    // The value is the child's value, read from the child decorated with the fresh token above.
    synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = context -> context.childDecorated(0).synthesized(Init.silver_core_stateVal__ON__silver_core_IO);
  }

  public static final RTTIManager.Prodleton<PunsafeInterleaveIO> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PunsafeInterleaveIO> {
    public String getName() { return "silver:core:unsafeInterleaveIO"; }
    public PunsafeInterleaveIO constructDirect(final Object[] children, final Object[] annos) { return new PunsafeInterleaveIO(children[0]); }
  }
  public RTTIManager.Prodleton<PunsafeInterleaveIO> getProdleton() { return prodleton; }
}
