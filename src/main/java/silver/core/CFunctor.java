/*
 * Dictionary of a Functor instance, exposing its map member as a value.
 */
package silver.core;

public interface CFunctor {
  Object getMember_map();
}
