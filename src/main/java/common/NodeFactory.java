/*
 * A callable value that carries its own type. invoke takes positional and named arguments, and
 * invokePartial wraps a factory with some positional arguments already bound.
 */
package common;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeFactory<T> {
  public abstract T invoke(OriginContext originCtx, Object[] args, Object[] namedArgs);

  public abstract TypeRep getType();

  public final NodeFactory<T> invokePartial(final int[] indices, final Object[] values) {
    final NodeFactory<T> whole = this;
    return new NodeFactory<T>() {
      @Override
      public T invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) {
        // Bound values go to their indices, and the remaining slots are filled left to right from
        // args. For example, indices {1}, values {x} and args {a, b} give {a, x, b}.
        Object[] all = new Object[indices.length + args.length];
        for (int i = 0; i < indices.length; i++) {
          all[indices[i]] = values[i];
        }
        for (int i = 0, next = 0; i < all.length; i++) {
          if (all[i] == null) {
            all[i] = args[next++];
          }
        }
        return whole.invoke(originCtx, all, namedArgs);
      }

      @Override
      public TypeRep getType() {
        List<TypeRep> params = new ArrayList<>();
        TypeRep head = whole.getType();
        // The argument of the outermost application is the result type, and the inner chain gives
        // the parameters leftmost first. Removing bound indices from the last one backwards keeps
        // earlier positions valid when the indices ascend. For example, (String ::= Integer Float
        // Boolean) with index 1 bound becomes (String ::= Integer Boolean), with no named
        // parameters.
        TypeRep result = ((AppTypeRep) head).argument;
        for (head = ((AppTypeRep) head).constructor; head instanceof AppTypeRep; head = ((AppTypeRep) head).constructor) {
          params.add(0, ((AppTypeRep) head).argument);
        }
        for (int i = indices.length - 1; i >= 0; i--) {
          params.remove(indices[i]);
        }
        TypeRep type = new FunctionTypeRep(params.size(), new String[0]);
        for (TypeRep param : params) {
          type = new AppTypeRep(type, param);
        }
        return new AppTypeRep(type, result);
      }
    };
  }
}
