/*
 * A type variable whose binding stays null until unification sets it. resolve follows the chain of
 * bindings to the end. An unbound variable prints as a followed by its identity hash in hex.
 */
package common;

public final class VarTypeRep extends TypeRep {
  TypeRep binding;

  @Override
  TypeRep resolve() { return binding == null ? this : binding.resolve(); }

  @Override
  boolean unifyWith(TypeRep other) { return false; }

  @Override
  public String toString() {
    return binding == null ? "a" + Integer.toHexString(System.identityHashCode(this)) : binding.toString();
  }
}
