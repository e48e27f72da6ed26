package unnamed

import android.view.View

/**
 * A [ViewItem] that exposes a single view.
 */
internal interface ViewHost<T : View> : ViewItem {

    /**
     * The view of this item.
     */
    val view: T
}
