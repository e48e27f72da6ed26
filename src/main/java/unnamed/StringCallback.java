/*
 * Callback that receives a selected, non-null string value.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface StringCallback {
    void onValueSelected(@NonNull String value);
}
