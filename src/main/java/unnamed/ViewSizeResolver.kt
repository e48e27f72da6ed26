/*
 * Holds a view and a flag for subtracting padding, and supplies them as the ViewSizeResolver
 * members; as a data class, two resolvers are equal when both values match.
 */
package unnamed

import android.view.View

internal data class RealViewSizeResolver<T : View>(
    override val view: T,
    override val subtractPadding: Boolean,
) : ViewSizeResolver<T>
