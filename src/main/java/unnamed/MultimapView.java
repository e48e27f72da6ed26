/*
 * Key-to-values view offering keys, a Map form and putEntry with a boolean result.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface MultimapView {

    Set keySet();

    Map asMap();

    boolean putEntry(Object key, Object value);
}
