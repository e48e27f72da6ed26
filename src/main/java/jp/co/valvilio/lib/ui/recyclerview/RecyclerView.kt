package jp.co.valvilio.lib.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.lib.util.ViewUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlin.math.floor

/**
 * A RecyclerView provides additional features from the [androidx.recyclerview.widget.RecyclerView].
 */
@IgnoreTestReportGenerated(reason = "It is UI related")
class RecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.recyclerview.widget.RecyclerView(context, attrs, defStyleAttr) {


    // Interfaces
    // ----------

    fun interface OnScrollableChangeListener {
        fun onScrollableChanged(scrollable: Boolean)
    }

    // Public Functions
    // ----------------

    /**
     * Make the span count of a RecyclerView mostly on 172dp each column.
     * But it is restricted by hard code maxColumns. Because that there is a consideration:
     * It will be weird if the RecyclerView does not have column spacing when only 1 column
     * in phone but have when many columns in tablet. Which means the RecyclerView should
     * have different item spacing according to the column number. So we can have the spacing
     * description much more simple.
     */
    fun getSpanCount(maxColumns: Int = 99): Int {
        // Columns are about 172dp wide. On a 1080px screen at 3x density, 172dp is 516px, so
        // floor(2.09) gives 2 columns.
        val size = ViewUtil.dpToPx(172f)
        val screenWidth = DeviceUtil.getScreenRealSize(context).x
        // The full physical screen width is used, not this view's width. The result is never below
        // 1, even on a narrow screen.
        val newCount = floor(screenWidth / size).toInt().coerceIn(1, maxColumns)
        return newCount
    }

    fun listenScrollableChange(listener: OnScrollableChangeListener) {
        // The listener reports once, on the first layout where the height is above zero and the
        // layout manager is a supported type, and is then unregistered.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A height of zero means the view is not laid out yet, so the scroll range cannot
                // be compared.
                if (height > 0) {
                    val lm = layoutManager
                    if (lm is LinearLayoutManager) {
                        if (lm.orientation == LinearLayoutManager.HORIZONTAL) {
                            listener.onScrollableChanged(computeHorizontalScrollRange() > width)
                        } else {
                            listener.onScrollableChanged(computeVerticalScrollRange() > height)
                        }
                    } else if (lm is GridLayoutManager) {
                        if (lm.orientation == GridLayoutManager.HORIZONTAL) {
                            listener.onScrollableChanged(computeHorizontalScrollRange() > width)
                        } else {
                            listener.onScrollableChanged(computeVerticalScrollRange() > height)
                        }
                    } else if (lm is StaggeredGridLayoutManager) {
                        if (lm.orientation == StaggeredGridLayoutManager.HORIZONTAL) {
                            listener.onScrollableChanged(computeHorizontalScrollRange() > width)
                        } else {
                            listener.onScrollableChanged(computeVerticalScrollRange() > height)
                        }
                    } else {
                        // With no layout manager or an unsupported one, the listener stays
                        // registered and is never called.
                        return
                    }
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * Smoothly scroll to the top of list
     * @return The scroll is possible or not
     */
    fun scrollToTop(): Boolean {
        val lm = layoutManager ?: return false

        val firstVisibleItemPosition: Int
        val firstCompletelyVisibleItemPosition: Int

        if (lm is LinearLayoutManager) {
            firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
            firstCompletelyVisibleItemPosition = lm.findFirstCompletelyVisibleItemPosition()
        } else if (lm is StaggeredGridLayoutManager) {
            // Take the lowest position across all spans. -1 means no item is visible.
            firstVisibleItemPosition = lm.findFirstVisibleItemPositions(null).minOrNull() ?: -1
            firstCompletelyVisibleItemPosition = lm.findFirstCompletelyVisibleItemPositions(null)
                .minOrNull() ?: -1
        } else {
            // For other layout managers, only canScrollVertically decides.
            firstVisibleItemPosition = 0
            firstCompletelyVisibleItemPosition = 0
        }

        // A value of -1 covers an item taller than the view. Returns false when the list is
        // already at the top.
        return if (canScrollVertically(SCROLL_DIRECTION_UP) &&
            (firstCompletelyVisibleItemPosition == -1 ||
                firstCompletelyVisibleItemPosition >= firstVisibleItemPosition)
        ) {
            smoothScrollToPosition(0)
            true
        } else {
            false
        }
    }

    /**
     * force trigger a scroll listener, also force triggerred a horizontal scroll if orientation of recyclerView is horizontal.
     * It is useful when the listener needs init before running it
     */
    fun triggerScrollListener() {
        if (orientation == HORIZONTAL) {
            triggerHorizontalScroll()
        } else {
            triggerVerticalScroll()
        }
    }

    /**
     * @return the orientation of recyclerView
     */
    val orientation: Int
        get() {
            // Falls back to VERTICAL when there is no layout manager or it is an unsupported type.
            val lm = layoutManager ?: return VERTICAL
            return when (lm) {
                is GridLayoutManager -> {
                    lm.orientation
                }
                is LinearLayoutManager -> {
                    lm.orientation
                }
                is StaggeredGridLayoutManager -> {
                    lm.orientation
                }
                else -> {
                    VERTICAL
                }
            }
        }


    // Private Functions
    // -----------------

    private fun triggerHorizontalScroll() {
        // Scroll 1px and back so the position ends where it started. Move first in the direction
        // that still has room, so that step is not clamped.
        if (canScrollHorizontally(SCROLL_DIRECTION_LEFT)) {
            scrollBy(SCROLL_DIRECTION_LEFT, 0)
            scrollBy(SCROLL_DIRECTION_LEFT * -1, 0)
        } else {
            scrollBy(SCROLL_DIRECTION_LEFT * -1, 0)
            scrollBy(SCROLL_DIRECTION_LEFT, 0)
        }
    }

    private fun triggerVerticalScroll() {
        // Same as the horizontal case: 1px up then down, or down then up when already at the top.
        if (canScrollVertically(SCROLL_DIRECTION_UP)) {
            scrollBy(0, SCROLL_DIRECTION_UP)
            scrollBy(0, SCROLL_DIRECTION_UP * -1)
        } else {
            scrollBy(0, SCROLL_DIRECTION_UP * -1)
            scrollBy(0, SCROLL_DIRECTION_UP)
        }
    }

    companion object {
        /**
         * -1 means toward the top or start, for both the canScroll checks and scrollBy.
         */
        private const val SCROLL_DIRECTION_UP = -1
        private const val SCROLL_DIRECTION_LEFT = -1
    }
}
