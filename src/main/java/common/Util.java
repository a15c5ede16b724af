/*
 * Static helpers. demand keeps forcing thunks until it reaches a value that is not a thunk.
 * namesToString joins names with commas, so {"a", "b"} gives "a, b" and an empty array gives
 * ifEmpty.
 */
package common;

public final class Util {
  public static Object demand(Object value) {
    while (value instanceof Thunk) {
      value = ((Thunk<?>) value).eval();
    }
    return value;
  }

  public static Object demandIndex(Object[] values, int index) {
    return demand(values[index]);
  }

  @SuppressWarnings("unchecked")
  public static <T> T uncheckedCast(Object value) {
    return (T) value;
  }

  public static String namesToString(String[] names, String ifEmpty) {
    return names.length == 0 ? ifEmpty : String.join(", ", names);
  }
}
