/*
 * Single-method test over any object, which its annotation allows to be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ObjectPredicate {

    boolean test(@Nullable Object predicate);
}
