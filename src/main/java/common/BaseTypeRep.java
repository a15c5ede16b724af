/*
 * A named ground type such as String or Integer, which unifies with another base type only when
 * the two names are equal.
 */
package common;

public final class BaseTypeRep extends TypeRep {
  private final String name;

  public BaseTypeRep(String name) { this.name = name; }

  @Override
  boolean unifyWith(TypeRep other) {
    return other instanceof BaseTypeRep && name.equals(((BaseTypeRep) other).name);
  }

  @Override public String toString() { return name; }
}
