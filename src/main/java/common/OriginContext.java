/*
 * Holds no state: the constructor ignores its arguments, and attrAccessCopyPoly returns the value
 * it is given.
 */
package common;

public final class OriginContext {
  public static final OriginContext GLOBAL_CONTEXT = new OriginContext(null, null);

  public OriginContext(Node origin, Object notes) {}

  public Object attrAccessCopyPoly(Object value) { return value; }
}
