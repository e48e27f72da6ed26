/*
 * Iterable that also exposes a Comparator over its element type or a supertype.
 */
package unnamed;

import java.util.Comparator;

public interface SortedIterable<T> extends Iterable<T> {

    public Comparator<? super T> comparator();
}
