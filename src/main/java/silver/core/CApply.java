/*
 * Dictionary of an Apply instance: its ap member plus the Functor dictionary it extends.
 */
package silver.core;

public interface CApply {
  Object getMember_ap();
  CFunctor getSuper_silver_core_Functor();
}
