/*
 * A lazy cons list whose head and tail may be thunks. head() and tail() force the thunk once and
 * store the forced value back in the cell. The shared nil sentinel is recognised by identity only.
 */
package common;

public class ConsCell {
  public static final ConsCell nil = new ConsCell(null, null);

  private Object head;
  private Object tail;

  public ConsCell(Object head, Object tail) {
    this.head = head;
    this.tail = tail;
  }

  public boolean isNil() { return this == nil; }

  public Object head() {
    return head = Util.demand(head);
  }

  public ConsCell tail() {
    ConsCell rest = (ConsCell) Util.demand(tail);
    tail = rest;
    return rest;
  }
}
