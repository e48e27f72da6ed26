package unnamed

import androidx.annotation.IdRes

/**
 * Follows the focus of the refine screen's input fields: when the focused field loses its focus,
 * the pending action runs.
 */
class FocusHandler {
    @IdRes
    private var focusedViewId: Int? = null

    fun handle(hasFocus: Boolean, @IdRes viewId: Int, onFocusLost: () -> Unit) {
        if (hasFocus) {
            focusedViewId = viewId
        } else if (focusedViewId == null || focusedViewId == viewId) {
            focusedViewId = null
            onFocusLost()
        }
    }
}
