/*
 * Base of runtime types with unification. Both sides are first resolved through variable bindings,
 * and an unbound variable on either side is bound to the other. Any other pair goes to the
 * subclass's structural unifyWith; for example, unifying an unbound variable with String binds it,
 * and afterwards the variable prints as String.
 */
package common;

public abstract class TypeRep {
  public static boolean unify(TypeRep left, TypeRep right) {
    left = left.resolve();
    right = right.resolve();
    if (left == right) {
      return true;
    }
    if (left instanceof VarTypeRep) {
      ((VarTypeRep) left).binding = right;
      return true;
    }
    if (right instanceof VarTypeRep) {
      ((VarTypeRep) right).binding = left;
      return true;
    }
    return left.unifyWith(right);
  }

  TypeRep resolve() { return this; }

  abstract boolean unifyWith(TypeRep other);
}
