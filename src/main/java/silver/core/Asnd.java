/*
 * Gives access to the value of the snd annotation on nodes that carry it.
 */
package silver.core;

public interface Asnd {
  Object getAnno_silver_core_snd();
}
