/*
 * Abstract undecorated tree node. Subclasses describe their children, annotations and attribute
 * tables. decorate wraps the node in a new DecoratedNode, which evaluates attributes through the
 * hooks below. By default those hooks provide no locals, no child inherited equations, no
 * synthesized equations and no forward.
 */
package common;

import common.exceptions.SilverInternalError;

public abstract class Node {
  protected Node(boolean isUnique) {}

  /**
   * Each call builds a fresh DecoratedNode, so attribute caches are not shared between
   * decorations; decSite is not used here.
   */
  public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite) {
    return new DecoratedNode(this, parent, inhs);
  }

  public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) {
    return new DecoratedNode(this, parent, inhs);
  }

  public Object synthesized(int index) {
    // Decorates with TopNode as the parent and no inherited equations, so any equation that needs
    // an inherited attribute throws SilverError. Each call starts with empty caches.
    return decorate(TopNode.singleton, null, null).synthesized(index);
  }

  public abstract String getName();
  public abstract TypeRep getType();
  public abstract int getNumberOfChildren();
  public abstract Object getChild(int index);
  public abstract Object getChildLazy(int index);
  public abstract RTTIManager.Prodleton<? extends Node> getProdleton();
  public abstract String[] getAnnoNames();
  public abstract Object getAnno(String name);
  public abstract int getNumberOfSynAttrs();
  public abstract Lazy getDefaultSynthesized(int index);
  public abstract String getNameOfSynAttr(int index);
  public abstract int getNumberOfInhAttrs();
  public abstract String getNameOfInhAttr(int index);

  public boolean isChildDecorable(int index) { return false; }
  public Lazy getChildDecSite(int index) { return null; }
  public Lazy[] getChildInheritedAttributes(int index) { return null; }
  public int getNumberOfLocalAttrs() { return 0; }
  public boolean isLocalDecorable(int key) { return false; }
  public String getNameOfLocalAttr(int key) { return null; }
  public Lazy getLocal(int key) { return null; }
  public Lazy getLocalDecSite(int key) { return null; }
  public boolean getLocalIsForward(int key) { return false; }
  public Lazy[] getLocalInheritedAttributes(int key) { return null; }
  public Lazy[] getForwardInheritedAttributes() { return null; }
  public Lazy getSynthesized(int index) { return null; }
  public boolean hasForward() { return false; }

  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  /**
   * By default, turning a decorated node back into an undecorated one yields this same node.
   */
  public Node evalUndecorate(DecoratedNode context) { return this; }
}
