/*
 * Dictionary of an Applicative instance, exposing its pure member as a value.
 */
package silver.core;

public interface CApplicative {
  Object getMember_pure();
}
