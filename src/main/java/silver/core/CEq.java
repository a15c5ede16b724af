/*
 * Dictionary of an Eq instance, exposing its eq member as an untyped value.
 */
package silver.core;

public interface CEq {
  Object getMember_eq();
}
