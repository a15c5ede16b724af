/*
 * An immutable string wrapper. The two-argument constructor concatenates, and equality and hashing
 * follow the text, so equal contents act as equal keys.
 */
package common;

public final class StringCatter {
  private final String value;

  public StringCatter(String value) { this.value = value; }
  public StringCatter(StringCatter left, StringCatter right) { this(left.value + right.value); }

  @Override public String toString() { return value; }
  @Override public boolean equals(Object other) { return other instanceof StringCatter && value.equals(((StringCatter) other).value); }
  @Override public int hashCode() { return value.hashCode(); }
}
