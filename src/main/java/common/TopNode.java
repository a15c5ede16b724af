/*
 * Sentinel parent for the root of a decorated tree. Demanding any attribute from it throws
 * SilverInternalError, which is what an equation at the root that reads its parent runs into.
 */
package common;

import common.exceptions.SilverInternalError;

public final class TopNode extends DecoratedNode {
  public static final TopNode singleton = new TopNode();

  private TopNode() { super(null, null, null); }

  @Override
  public Object synthesized(int index) { throw new SilverInternalError("Attribute " + index + " demanded of the top of the tree"); }

  @Override
  public Object inherited(int index) { throw new SilverInternalError("Attribute " + index + " demanded of the top of the tree"); }
}
