/*
 * Raw Collection that also exposes a Set of keys.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {

    Set keySet();
}
