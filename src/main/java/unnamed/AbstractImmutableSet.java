/*
 * Base class for immutable sets. equals compares size and membership against any Set, hashCode
 * delegates to SetHashing, and asList builds a list view on first call and stores it in a
 * transient field for later calls.
 */
package unnamed;

import java.util.Set;

public abstract class AbstractImmutableSet extends BaseImmutableCollection implements Set {
    public transient BaseImmutableList cachedAsList;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            // containsAll can throw NullPointerException or ClassCastException when the other set
            // holds elements this set cannot look up; either exception means the sets are not
            // equal.
            try {
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
                return false;
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    public final BaseImmutableList asList() {
        BaseImmutableList list = this.cachedAsList;
        if (list != null) {
            return list;
        }
        // Copies the elements through toArray, so later asList calls return this same stored list.
        BaseImmutableList createAsList = createAsList();
        this.cachedAsList = createAsList;
        return createAsList;
    }

    @Override
    public final int hashCode() {
        return SetHashing.hashCodeOf(this);
    }

    public BaseImmutableList createAsList() {
        Object[] array = toArray();
        ReadOnlyListIterator readOnlyListIterator = BaseImmutableList.DEFAULT_ITERATOR;
        return BaseImmutableList.fromArray(array, array.length);
    }
}
