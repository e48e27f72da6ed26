package jp.co.valvilio.lib.ui.recyclerview.decorator

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.util.DeviceUtil
import kotlin.math.max

/**
 * Create a [RecyclerView.ItemDecoration] that will specify the distance from the edge of the screen to the first
 * list and from the edge of the screen to last list.
 *
 * @param context The Context the item is running within.
 * @param defaultLeftMargin Dimen Resource id for the default left margin
 * @param defaultRightMargin Dimen Resource id for the default right margin
 * @param itemMargin Dimen Resource id for the margin between list items
 * @param peekSize Amount of space to show around flicking modules
 * @param useDynamicLeftRightMargins If true, the larger of the default margin and the screen based margin is used
 * @param extraLeftMargin Dimen Resource id for additional left margin (optional)
 * @param extraRightMargin Dimen Resource id for additional right margin (optional)
 */
public class FlickMarginDecorator(
        private val context: Context,
        @DimenRes defaultLeftMargin: Int,
        @DimenRes defaultRightMargin: Int,
        @DimenRes itemMargin: Int,
        @DimenRes peekSize: Int? = null,
        private val useDynamicLeftRightMargins: Boolean = true,
        @DimenRes extraLeftMargin: Int? = null,
        @DimenRes extraRightMargin: Int? = null
) : RecyclerView.ItemDecoration() {

    private val margins: Int = context.resources.getDimensionPixelSize(itemMargin)
    private val peekSize: Int = peekSize?.let { context.resources.getDimensionPixelSize(it) } ?: 0

    /**
     * Dynamic left margin value: the default left margin, adjusted to the screen, plus the extra left margin.
     */
    private var dynamicLeftMargin: Int = getDynamicMargin(defaultLeftMargin) +
            (extraLeftMargin?.let { context.resources.getDimensionPixelSize(it) } ?: 0)

    /**
     * Dynamic right margin value: the default right margin, adjusted to the screen, plus the extra right margin.
     */
    private var dynamicRightMargin: Int = getDynamicMargin(defaultRightMargin) +
            (extraRightMargin?.let { context.resources.getDimensionPixelSize(it) } ?: 0)
    /**
     * System display width, not the RecyclerView's width; the resized items assume the list spans
     * the whole screen.
     */
    private val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels

    private fun getDynamicMargin(@DimenRes defaultMarginId: Int): Int {
        val marginFactor = context.resources.getDimensionPixelSize(defaultMarginId)
        val dynamicMargin = DeviceUtil.getHorizontalMarginByScreen(context)
        return if (useDynamicLeftRightMargins) {
            // The screen-based margin can only widen the edge margin, never shrink it below the
            // resource value.
            max(marginFactor, dynamicMargin)
        } else marginFactor
    }

    private fun setDynamicLeftMargin(defaultLeftMargin: Int, extraLeftMargin: Int = 0) {
        dynamicLeftMargin = defaultLeftMargin + extraLeftMargin
    }

    private fun setDynamicRightMargin(defaultRightMargin: Int, extraRightMargin: Int = 0) {
        dynamicRightMargin = defaultRightMargin + extraRightMargin
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view no longer in the adapter gives -1, which falls to the middle branch, or to the
        // last one when the count is zero.
        val itemPosition = parent.getChildAdapterPosition(view)

        when {
            (itemPosition == 0 && itemPosition == state.itemCount - 1) -> {
                // A lone item keeps its own width and only gets the edge margins.
                outRect[dynamicLeftMargin, 0, dynamicRightMargin] = 0
            }
            itemPosition == 0 -> {

                // adjust the view width to allow peek to work
                if (peekSize > 0) {
                    // Example: margins 8, peek 24 and left edge 16 give max(16, 40) = 40, so the
                    // item is narrowed by more than its left offset and the next item shows on the
                    // right.
                    val left = max(dynamicLeftMargin, margins * 2 + peekSize)

                    // On a 1080 px screen with a 16 px right edge this gives 1080 - 16 - 40 =
                    // 1024.
                    view.layoutParams.width = screenWidth - dynamicRightMargin - left
                }
                outRect[dynamicLeftMargin, 0, margins] = 0

            }
            itemPosition == state.itemCount - 1 -> {
                // Adjust the width of the last item to allow user to peek.
                if (peekSize > 0) {
                    val right = max(dynamicRightMargin, margins * 2 + peekSize)
                    view.layoutParams.width = screenWidth - dynamicLeftMargin - right
                }
                outRect[margins, 0, dynamicRightMargin] = 0
            }
            else -> {
                // Adjust the width of middle items so that neighbouring items peek in on both sides.
                if (peekSize > 0) {
                    // Both neighbours must peek: with margins 8 and peek 24, max(32, 80) = 80 px
                    // is taken from the screen width.
                    val left = max(dynamicLeftMargin + dynamicRightMargin, margins * 4 + peekSize * 2)
                    view.layoutParams.width = screenWidth - left
                }
                outRect[margins, 0, margins] = 0
            }
        }
    }
    
    /**
     * Takes pixel values, not resource ids, and skips the screen-based adjustment; only offsets
     * computed afterwards use them.
     */
    fun setDynamicLeftRightMargin(defaultLeftRightMargin: Int, extraLeftMargin: Int = 0, extraRightMargin: Int = 0) {
        setDynamicLeftMargin(defaultLeftRightMargin, extraLeftMargin)
        setDynamicRightMargin(defaultLeftRightMargin, extraRightMargin)
    }

}
