/*
 * Empties the collection behind an iterator by removing each element it returns, in order.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorUtils {
    public static void drainIterator(Iterator it) {
        while (it.hasNext()) {
            // next must come before each remove; an iterator that does not support removal throws
            // UnsupportedOperationException on the first element.
            it.next();
            it.remove();
        }
    }
}
