/*
 * Represents a type applied to one argument. Longer applications nest, so the outermost node holds
 * the last argument, and a function type has a FunctionTypeRep at the head of the chain.
 */
package common;

import java.util.ArrayList;
import java.util.List;

public final class AppTypeRep extends TypeRep {
  final TypeRep constructor;
  final TypeRep argument;

  public AppTypeRep(TypeRep constructor, TypeRep argument) {
    this.constructor = constructor;
    this.argument = argument;
  }

  @Override
  boolean unifyWith(TypeRep other) {
    return other instanceof AppTypeRep && unify(constructor, ((AppTypeRep) other).constructor) && unify(argument, ((AppTypeRep) other).argument);
  }

  @Override
  public String toString() {
    List<String> args = new ArrayList<>();
    TypeRep head = this;
    // Walks down the constructor chain, resolving bound variables, and collects the arguments
    // leftmost first. For example, App(App(Function(1), Float), Integer) gives head Function(1)
    // and args [Float, Integer], which prints as (Integer ::= Float), while App(IO, String) prints
    // as IO<String>.
    for (; head instanceof AppTypeRep; head = ((AppTypeRep) head).constructor.resolve()) {
      args.add(0, ((AppTypeRep) head).argument.toString());
    }
    if (head instanceof FunctionTypeRep && args.size() > ((FunctionTypeRep) head).params) {
      int params = ((FunctionTypeRep) head).params;
      return "(" + args.get(params) + " ::= " + String.join(" ", args.subList(0, params)) + ")";
    }
    return head + "<" + String.join(" ", args) + ">";
  }
}
