/*
 * Wraps a cause with a message describing what was being done when it failed.
 */
package common.exceptions;

public class TraceException extends SilverException {
  public TraceException(String message, Throwable cause) { super(message, cause); }
}
