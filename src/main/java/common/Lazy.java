/*
 * An equation that is evaluated against the DecoratedNode it belongs to; its source location is
 * null by default.
 */
package common;

public interface Lazy {
  Object eval(DecoratedNode context);
  default Node getSourceLocation() { return null; }
}
