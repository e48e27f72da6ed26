/*
 * Picks a shadow style for a card in a horizontal row from its position, then applies the matching
 * foreground, background and horizontal padding to the card's views. resolveShadowType classifies
 * the position, and applyShadow maps each class to drawables and paddings, leaving the container's
 * top and bottom padding as they were.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

object ItemShadowDecorator {

    enum class ShadowType {
        FIRST_SINGLE,
        FIRST,
        SECOND_LAST,
        IN_BETWEEN,
    }

    /**
     * Checks run in order, so a lone item at position 0 is FIRST_SINGLE even with a footer. With 3
     * items and no footer, positions 0, 1 and 2 give FIRST, IN_BETWEEN and SECOND_LAST; with a
     * footer, position 2 becomes IN_BETWEEN.
     */
    @VisibleForTesting
    fun resolveShadowType(position: Int, itemCount: Int, hasFooterView: Boolean): ShadowType {
        return when {
            position == 0 && itemCount == 1 -> ShadowType.FIRST_SINGLE
            position == 0 -> ShadowType.FIRST
            // The last item counts as an end card only when no footer view follows it.
            position == itemCount - 1 && !hasFooterView -> ShadowType.SECOND_LAST
            else -> ShadowType.IN_BETWEEN
        }
    }

    fun applyShadow(
        context: Context,
        rootView: View,
        itemContainer: View,
        position: Int,
        itemCount: Int,
        hasFooterView: Boolean,
    ) {
        // The row's outer edges get spacing_large padding, and sides next to a neighbouring card
        // get spacing_small_medium.
        when (resolveShadowType(position, itemCount, hasFooterView)) {
            ShadowType.FIRST_SINGLE -> {
                // A lone card uses the unclipped shadow drawables and large padding on both sides.
                rootView.foreground = ContextCompat.getDrawable(context, R.drawable.bg_shadow)
                val horizontalPaddingDefaultInDimen = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
                itemContainer.apply {
                    setPadding(
                        horizontalPaddingDefaultInDimen,
                        paddingTop,
                        horizontalPaddingDefaultInDimen,
                        paddingBottom,
                    )
                }

                rootView.setBackgroundResource(R.drawable.bg_widget_shadow)
            }
            ShadowType.FIRST -> {
                // First card: large padding on the left and smaller padding on the right, with
                // right_clip drawables.
                rootView.foreground = ContextCompat.getDrawable(context, R.drawable.bg_shadow_right_clip)
                val horizontalPaddingDefaultInDimen = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
                val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_small_medium)
                itemContainer.apply {
                    setPadding(
                        horizontalPaddingDefaultInDimen,
                        paddingTop,
                        horizontalPadding,
                        paddingBottom,
                    )
                }
                rootView.setBackgroundResource(R.drawable.bg_widget_shadow_right_clip)
            }
            ShadowType.SECOND_LAST -> {
                // Mirror of FIRST: smaller padding on the left and large padding on the right,
                // with left_clip drawables.
                rootView.foreground = ContextCompat.getDrawable(context, R.drawable.bg_shadow_left_clip)
                val horizontalPaddingDefaultInDimen = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
                val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_small_medium)
                itemContainer.apply {
                    setPadding(
                        horizontalPadding,
                        paddingTop,
                        horizontalPaddingDefaultInDimen,
                        paddingBottom,
                    )
                }
                rootView.setBackgroundResource(R.drawable.bg_widget_shadow_left_clip)
            }
            ShadowType.IN_BETWEEN -> {
                // Middle cards get the smaller padding on both sides and drawables clipped left
                // and right.
                rootView.foreground = ContextCompat.getDrawable(context, R.drawable.bg_shadow_left_right_clip)
                val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_small_medium)
                itemContainer.apply {
                    setPadding(
                        horizontalPadding,
                        paddingTop,
                        horizontalPadding,
                        paddingBottom,
                    )
                }
                rootView.setBackgroundResource(R.drawable.bg_widget_shadow_left_right_clip)
            }
        }
    }
}
