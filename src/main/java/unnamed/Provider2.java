/*
 * Supplies an ItemData2 through one accessor whose result is annotated as never null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Provider2 {
    @NonNull
    ItemData2 getItem();
}
