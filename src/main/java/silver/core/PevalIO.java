/*
 * Runs an IO action on its own and packages the result as an IOVal. The action and the token
 * become the two children of a function node, which is decorated under the top node. Only child 0
 * is decorable, with an inherited-attribute row sized for NIO. The returned pair holds thunks that
 * read stateOut and stateVal from the decorated io child. Nothing in the action is evaluated until
 * one of those parts is demanded.
 */
package silver.core;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.Thunk;
import common.TopNode;

// IOVal<a> ::= io::IO<a> token::IOToken
public final class PevalIO extends FunctionNode {
  /**
   * Each row belongs to one child. The token child gets null because it is never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][] {new Lazy[NIO.num_inh_attrs], null};

  private PevalIO(final Object c_io, final Object c_token) {
    super(c_io, c_token);
  }

  public String getName() { return "silver:core:evalIO"; }
  /**
   * Only the io child is decorated. Index 1, the token, stays a plain value.
   */
  public boolean isChildDecorable(int index) { return index == 0; }
  public Lazy[] getChildInheritedAttributes(int index) { return childInheritedAttributes[index]; }

  public static NIOVal invoke(final OriginContext originCtx, final Object c_io, final Object c_token) {
    // The node is decorated under TopNode.singleton and is passed null for both remaining
    // arguments.
    final DecoratedNode context = new PevalIO(c_io, c_token).decorate(TopNode.singleton, null, null);
    // Each thunk fetches the decorated child again when forced. The io part is the state after the
    // action, and the value part is the action's result.
    return new Pioval(new Thunk<Object>(() -> context.childDecorated(0).synthesized(Init.silver_core_stateOut__ON__silver_core_IO)), new Thunk<Object>(() -> context.childDecorated(0).synthesized(Init.silver_core_stateVal__ON__silver_core_IO)));
  }
}
