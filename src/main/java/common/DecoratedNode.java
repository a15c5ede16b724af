/*
 * Pairs a Node with its parent and the inherited equations it was given, and evaluates attributes
 * only when they are demanded. Synthesized attributes, inherited attributes, decorated children,
 * locals and decorated locals each have their own cache keyed by index, so each value is computed
 * once and then reused. The Lazy variants return thunks that go through the same caches.
 */
package common;

import common.exceptions.SilverError;
import java.util.HashMap;
import java.util.Map;

public class DecoratedNode {
  public final OriginContext originCtx = OriginContext.GLOBAL_CONTEXT;

  private final Node self;
  private final DecoratedNode parent;
  private final Lazy[] inhs;
  private final Map<Integer, Thunk<Object>> synthesized = new HashMap<>();
  private final Map<Integer, Thunk<Object>> inherited = new HashMap<>();
  private final Map<Integer, Thunk<Object>> children = new HashMap<>();
  private final Map<Integer, Thunk<Object>> locals = new HashMap<>();
  private final Map<Integer, Thunk<Object>> decoratedLocals = new HashMap<>();

  public DecoratedNode(Node self, DecoratedNode parent, Lazy[] inhs) {
    this.self = self;
    this.parent = parent;
    this.inhs = inhs;
  }

  /**
   * computeIfAbsent only stores a new Thunk; evaluation runs after it returns. An equation that
   * demands other attributes of this node therefore never changes the map while computeIfAbsent is
   * still running. If eval throws, the stored thunk keeps its code and runs again on the next
   * demand.
   */
  private static Object once(Map<Integer, Thunk<Object>> cache, int index, Thunk.Evaluable<Object> code) {
    return cache.computeIfAbsent(index, i -> new Thunk<>(code)).eval();
  }

  public Node getNode() { return self; }

  /**
   * Uses the production's own equation if there is one, and the nonterminal's default otherwise.
   * The equation runs with this node as its context.
   */
  public Object synthesized(final int index) {
    return once(synthesized, index, () -> {
      Lazy equation = self.getSynthesized(index);
      if (equation == null) {
        equation = self.getDefaultSynthesized(index);
      }
      if (equation == null) {
        throw new SilverError("Synthesized attribute " + self.getNameOfSynAttr(index) + " has no equation in production " + self.getName());
      }
      return equation.eval(this);
    });
  }

  /**
   * Inherited equations belong to the parent, so they are evaluated with parent as the context. A
   * null inhs array or an empty slot throws SilverError.
   */
  public Object inherited(final int index) {
    return once(inherited, index, () -> {
      if (inhs == null || inhs[index] == null) {
        throw new SilverError("Inherited attribute " + self.getNameOfInhAttr(index) + " was not given to production " + self.getName());
      }
      return inhs[index].eval(parent);
    });
  }

  public Object childAsIs(int index) { return self.getChild(index); }
  public Object childAsIsLazy(int index) { return self.getChildLazy(index); }

  public DecoratedNode childDecorated(final int index) {
    // Decorates the child with this node as its parent, using the inherited equations the
    // production supplies for that child index.
    return (DecoratedNode) once(children, index, () -> ((Node) childAsIs(index)).decorate(this, self.getChildInheritedAttributes(index), self.getChildDecSite(index)));
  }

  public Object childDecoratedLazy(final int index) { return new Thunk<Object>(() -> childDecorated(index)); }

  public Object localAsIs(final int key) { return once(locals, key, () -> self.getLocal(key).eval(this)); }
  public Object localAsIsLazy(final int key) { return new Thunk<Object>(() -> localAsIs(key)); }

  public DecoratedNode localDecorated(final int key) {
    return (DecoratedNode) once(decoratedLocals, key, () -> ((Node) localAsIs(key)).decorate(this, self.getLocalInheritedAttributes(key), self.getLocalDecSite(key)));
  }

  public Object contextInheritedLazy(final int index) { return new Thunk<Object>(() -> inherited(index)); }
  public Object contextSynthesizedLazy(final int index) { return new Thunk<Object>(() -> synthesized(index)); }

  /**
   * A node that is already decorated is returned unchanged; both overloads ignore their arguments.
   */
  public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite) { return this; }
  public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) { return this; }
}
