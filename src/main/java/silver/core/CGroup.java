/*
 * Dictionary exposing the mempty and append members of its instance.
 */
package silver.core;

public interface CGroup {
  Object getMember_mempty();
  Object getMember_append();
}
