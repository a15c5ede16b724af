/*
 * Runtime error raised for bad attribute or reify requests, such as an attribute with no equation.
 */
package common.exceptions;

public class SilverError extends SilverException {
  public SilverError(String message) { super(message); }
}
