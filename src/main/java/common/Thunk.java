/*
 * A deferred computation that is evaluated once and then remembered, with nested thunks in its
 * result forced through.
 */
package common;

public final class Thunk<T> {
  public interface Evaluable<T> {
    T eval();
  }

  private Evaluable<T> code;
  private T value;

  public Thunk(Evaluable<T> code) { this.code = code; }

  public T eval() {
    if (code != null) {
      value = Util.uncheckedCast(Util.demand(code.eval()));
      // code is cleared only after eval returns, so a computation that failed runs again on the
      // next call.
      code = null;
    }
    return value;
  }

  public static <T> Thunk<T> transformUndecorate(final Object decoratedThunk) {
    return new Thunk<T>(() -> {
      DecoratedNode decorated = (DecoratedNode) Util.demand(decoratedThunk);
      return Util.uncheckedCast(decorated.getNode().evalUndecorate(decorated));
    });
  }
}
