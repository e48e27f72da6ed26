/*
 * One-method callback whose StringCallback argument is annotated as possibly null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ResultCallback {
    void onResult(@Nullable StringCallback stringCallback);
}
