/*
 * Context message for a failure while reifying a child. The index is shown one-based, so
 * childIndex 0 with childCount 2 prints (1 of 2).
 */
package common.exceptions;

public class ChildReifyTraceException extends TraceException {
  public ChildReifyTraceException(String prod, String child, int childCount, int childIndex, SilverException cause) {
    super("While reifying child '" + child + "' (" + (childIndex + 1) + " of " + childCount + ") of production '" + prod + "'", cause);
  }
}
