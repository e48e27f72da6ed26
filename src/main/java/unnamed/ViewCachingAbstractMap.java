/*
 * AbstractMap base that builds its entry set and values views on first request and returns the
 * cached view afterwards. Subclasses supply the entry set through createEntrySet; the values view
 * wraps this map in a MapValuesView.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class ViewCachingAbstractMap extends AbstractMap {

    /**
     * Transient: if a subclass is serialized, these caches are left out and start null again, so
     * they are rebuilt on next use.
     */
    public transient Set entrySetView;
    public transient Collection valuesView;

    public abstract Set createEntrySet();

    @Override
    public final Set entrySet() {
        Set set = entrySetView;
        if (set == null) {
            set = createEntrySet();
            this.entrySetView = set;
        }
        return set;
    }

    @Override
    public final Collection values() {
        Collection collection = valuesView;
        if (collection == null) {
            collection = new MapValuesView(this);
            valuesView = collection;
        }
        return collection;
    }
}
