/*
 * Gives access to the value of the fst annotation on nodes that carry it.
 */
package silver.core;

public interface Afst {
  Object getAnno_silver_core_fst();
}
