/*
 * Rebuilds runtime values from AST nodes, choosing the case by the AST production's name.
 * Nonterminal ASTs are handed to the production registered in RTTIManager. Primitive ASTs return
 * their wrapped value after a type check, and any other AST throws SilverError. getType supplies
 * the runtime type used in that check.
 */
package common;

import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;
import java.util.ArrayList;
import java.util.List;
import silver.core.NAST;

public final class Reflection {
  public static <T> T reify(ConsCell rules, TypeRep type, NAST ast) {
    switch (ast.getName()) {
      case "silver:core:nonterminalAST":
        String name = ast.getChild(0).toString();
        RTTIManager.Prodleton<?> prodleton = RTTIManager.getProdleton(name);
        if (prodleton == null) {
          throw new SilverError("Cannot reify unknown production " + name + ".");
        }
        List<NAST> children = new ArrayList<>();
        // Child 1 is a cons list: a node with two children is a cell holding an AST and the rest
        // of the list, and any other child count ends the walk.
        for (Node list = (Node) ast.getChild(1); list.getNumberOfChildren() == 2; list = (Node) list.getChild(1)) {
          children.add((NAST) list.getChild(0));
        }
        List<String> annotationNames = new ArrayList<>();
        List<NAST> annotations = new ArrayList<>();
        // Each annotation entry is a node whose child 0 is the annotation name and whose child 1
        // is its AST.
        for (Node list = (Node) ast.getChild(2); list.getNumberOfChildren() == 2; list = (Node) list.getChild(1)) {
          Node named = (Node) list.getChild(0);
          annotationNames.add(named.getChild(0).toString());
          annotations.add((NAST) named.getChild(1));
        }
        return Util.uncheckedCast(prodleton.reify(ast, rules, type, children.toArray(new NAST[0]), annotationNames.toArray(new String[0]), annotations.toArray(new NAST[0])));
      case "silver:core:stringAST":
      case "silver:core:integerAST":
      case "silver:core:floatAST":
      case "silver:core:booleanAST":
      case "silver:core:anyAST":
        Object value = ast.getChild(0);
        TypeRep givenType = getType(value);
        // A requested VarTypeRep gets bound to the value's type, while a ground type must match
        // it; for example, an Integer value requested as String throws SilverError.
        if (!TypeRep.unify(type, givenType)) {
          throw new SilverError("reify is constructing " + type + ", but found " + givenType + " AST.");
        }
        return Util.uncheckedCast(value);
      default:
        throw new SilverError("Cannot reify a " + ast.getName() + " AST.");
    }
  }

  public static TypeRep getType(Object value) {
    if (value instanceof Node) {
      return ((Node) value).getType();
    }
    if (value instanceof NodeFactory) {
      return ((NodeFactory<?>) value).getType();
    }
    if (value instanceof StringCatter) {
      return new BaseTypeRep("String");
    }
    if (value instanceof Integer || value instanceof Float || value instanceof Boolean) {
      // A boxed primitive maps to its class's simple name, so 5 gives Integer and true gives
      // Boolean, matching the names used in instance types.
      return new BaseTypeRep(value.getClass().getSimpleName());
    }
    throw new SilverInternalError("No type is known for " + value + ".");
  }
}
