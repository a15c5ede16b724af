/*
 * Static registries of nonterminals, productions and attribute occurrences, keyed by name.
 * Reflection looks productions up here by their full name to rebuild values from ASTs. Registering
 * a second entry with the same name replaces the first.
 */
package common;

import common.exceptions.SilverError;
import java.util.HashMap;
import java.util.Map;
import silver.core.NAST;

public final class RTTIManager {
  private static final Map<String, Nonterminalton<?>> nonterminals = new HashMap<>();
  private static final Map<String, Prodleton<?>> productions = new HashMap<>();
  private static final Map<String, Integer> occurs = new HashMap<>();

  public static void registerNonterminal(Nonterminalton<?> nonterminal) {
    nonterminals.put(nonterminal.getName(), nonterminal);
  }

  public static void registerProduction(Prodleton<?> production) {
    productions.put(production.getName(), production);
  }

  public static void registerOccurs(String nt, String attr, boolean inherited, int index) {
    // The key joins nonterminal, kind and attribute. For example, ("silver:core:AST", "x", false,
    // 3) maps "silver:core:AST syn x" to 3.
    occurs.put(nt + (inherited ? " inh " : " syn ") + attr, index);
  }

  public static Prodleton<?> getProdleton(String name) {
    return productions.get(name);
  }

  public abstract static class Nonterminalton<T> {
    public abstract String getName();
  }

  public abstract static class Prodleton<T> {
    public abstract String getName();

    public abstract T constructDirect(Object[] children, Object[] annos);

    /**
     * Reifies the children and annotations first, each against a fresh VarTypeRep that accepts
     * whatever type that AST yields. The node is then built directly, and only its own type is
     * checked against resultType; a mismatch throws SilverError.
     */
    public T reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      Object[] children = new Object[childASTs.length];
      for (int i = 0; i < children.length; i++) {
        children[i] = Reflection.reify(rules, new VarTypeRep(), childASTs[i]);
      }
      Object[] annos = new Object[annotationASTs.length];
      for (int i = 0; i < annos.length; i++) {
        annos[i] = Reflection.reify(rules, new VarTypeRep(), annotationASTs[i]);
      }
      T result = constructDirect(children, annos);
      TypeRep givenType = ((Node) result).getType();
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType + ", but found " + givenType + " production " + getName() + " AST.");
      }
      return result;
    }
  }
}
