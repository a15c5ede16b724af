/*
 * Base class for function calls represented as nodes. The argument array is kept as the children.
 * There are no attributes or annotations, so the attribute counts are zero and the name lookups
 * return null.
 */
package common;

import common.exceptions.SilverInternalError;

public abstract class FunctionNode extends Node {
  private final Object[] children;

  protected FunctionNode(Object... children) {
    super(false);
    this.children = children;
  }

  public final int getNumberOfChildren() { return children.length; }
  /**
   * Forces a possibly lazy argument and writes the result back, so later calls skip the thunk;
   * getChildLazy returns the slot as it is stored.
   */
  public final Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public final Object getChildLazy(int index) { return children[index]; }

  public TypeRep getType() { throw new SilverInternalError("Function " + getName() + " has no type as a node"); }
  public RTTIManager.Prodleton<? extends Node> getProdleton() { return null; }
  public String[] getAnnoNames() { return new String[0]; }
  public Object getAnno(String name) { throw new SilverInternalError("Invalid annotation " + name); }
  public int getNumberOfSynAttrs() { return 0; }
  public Lazy getDefaultSynthesized(int index) { return null; }
  public String getNameOfSynAttr(int index) { return null; }
  public int getNumberOfInhAttrs() { return 0; }
  public String getNameOfInhAttr(int index) { return null; }
}
