package unnamed

import android.view.View

/**
 * Wraps a view into a [ViewSizeResolver].
 */
@JvmOverloads
fun <T : View> wrap(view: T, subtractPadding: Boolean = true): ViewSizeResolver<T> {
    // Java callers also get a one-argument overload with subtractPadding = true.
    return RealViewSizeResolver(view, subtractPadding)
}
