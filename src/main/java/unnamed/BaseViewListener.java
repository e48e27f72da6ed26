/*
 * Gives ViewListener implementers an empty onViewRecycled, so overriding it is optional.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BaseViewListener implements ViewListener {
    public void onViewRecycled(@NonNull View view) {
    }
}
