/*
 * Callback that builds a string from a component and a code.
 */
package unnamed;

public interface FormatFunction<C> {
  String format(C component, String code);
}
