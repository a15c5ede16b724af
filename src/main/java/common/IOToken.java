/*
 * A single token value threaded through IO actions; the private constructor makes singleton the
 * only instance.
 */
package common;

public final class IOToken {
  public static final IOToken singleton = new IOToken();

  private IOToken() {}
}
