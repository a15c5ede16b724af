/*
 * Signals an inconsistency inside the runtime, such as demanding an attribute of TopNode.
 */
package common.exceptions;

public class SilverInternalError extends SilverException {
  public SilverInternalError(String message) { super(message); }
}
