/*
 * Dictionary exposing the add, zero, mul and one members of its instance.
 */
package silver.core;

public interface CSemiring {
  Object getMember_add();
  Object getMember_zero();
  Object getMember_mul();
  Object getMember_one();
}
