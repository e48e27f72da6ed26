/*
 * Supplies a string-to-string map of a caller-chosen type for a given size.
 */
package unnamed;

import java.util.Map;

public interface MapProvider<T extends Map<String, String>> {
  T getMap(int size);
}
