/*
 * Head of a function-type chain, carrying the number of positional parameters and the names of the
 * named ones. Two heads unify only when the counts match and the names arrays are equal element by
 * element.
 */
package common;

import java.util.Arrays;

public final class FunctionTypeRep extends TypeRep {
  final int params;
  private final String[] named;

  public FunctionTypeRep(int params, String[] named) {
    this.params = params;
    this.named = named;
  }

  @Override
  boolean unifyWith(TypeRep other) {
    return other instanceof FunctionTypeRep && params == ((FunctionTypeRep) other).params && Arrays.equals(named, ((FunctionTypeRep) other).named);
  }

  @Override public String toString() { return "Function(" + params + ")"; }
}
