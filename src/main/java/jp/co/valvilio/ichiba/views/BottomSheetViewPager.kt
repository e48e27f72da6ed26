package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent
import androidx.core.view.ScrollingView
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] that relays nested scroll events of its children to its own nested scrolling parent
 * through a [NestedScrollingChildHelper], as long as the scrolling child is at its top.
 */
class BottomSheetViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs),
        NestedScrollingChild,
        NestedScrollingParent {

    /**
     * Only read through getScrollingChildHelper, which creates it on first use with nested
     * scrolling enabled.
     */
    private lateinit var mScrollingChildHelper: NestedScrollingChildHelper

    private fun getScrollingChildHelper(): NestedScrollingChildHelper {
        if (!::mScrollingChildHelper.isInitialized) {
            mScrollingChildHelper = NestedScrollingChildHelper(this).apply { this.isNestedScrollingEnabled = true }
        }
        return mScrollingChildHelper
    }

    // When intercepting a touch event, dispatch a small downward pre-scroll to the nested scrolling parent
    // and stop the nested scroll.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
            super.onInterceptTouchEvent(ev).also { intercepting ->
                if (intercepting) {
                    getScrollingChildHelper().apply {
                        // Dy is 1 pixel; what the parent consumes is written to a throwaway array
                        // and ignored.
                        dispatchNestedPreScroll(0, 1, IntArray(2), offsetInWindow)
                        stopNestedScroll()
                    }
                }
            }

    // Util function to check if a child has scrolled to top
    fun isChildAtTop(child: View): Boolean =
        // When the child is not ScrollingView, return true which means the child is at top
            child !is ScrollingView || child.computeVerticalScrollOffset() == 0

    /* NestedScrollingChild */

    override fun isNestedScrollingEnabled() = getScrollingChildHelper().isNestedScrollingEnabled

    /**
     * While disabled, the helper's dispatch calls do nothing, so no scroll or fling is relayed
     * upward.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) =
            getScrollingChildHelper().setNestedScrollingEnabled(enabled)

    // Always false; nested scroll events are dispatched through the helper instead.
    override fun startNestedScroll(axes: Int) = false

    /**
     * Ignored, so outside callers cannot end the relayed scroll; the helper is stopped from
     * onInterceptTouchEvent and onStopNestedScroll instead.
     */
    override fun stopNestedScroll() {}

    /**
     * Child-side dispatches from outside are dropped; only the parent callbacks below forward to
     * the helper.
     */
    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?) = false

    override fun hasNestedScrollingParent() = getScrollingChildHelper().hasNestedScrollingParent()


    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?) = false

    // region remaining stub methods

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean) = false

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float) = false


    // endregion

    /* NestedScrollingParent */

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
            isChildAtTop(target) && getScrollingChildHelper().dispatchNestedFling(velocityX, velocityY, consumed)

    /**
     * When the target is not at its top this returns false, leaving the fling to the target
     * itself.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean =
            isChildAtTop(target) && getScrollingChildHelper().dispatchNestedPreFling(velocityX, velocityY)

    /**
     * If the target is not at its top, consumed stays untouched and the target scrolls its own
     * content first.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        if (isChildAtTop(target)) {
            getScrollingChildHelper().dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        if (isChildAtTop(target)) {
            getScrollingChildHelper().dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
        }
    }

    // Only accept a nested scroll when the target child is scrolled to its top
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean =
            isChildAtTop(target) && getScrollingChildHelper().startNestedScroll(nestedScrollAxes)


    /**
     * Ends the relayed scroll started in onStartNestedScroll.
     */
    override fun onStopNestedScroll(child: View) = getScrollingChildHelper().stopNestedScroll()

    // region remaining stub methods

    override fun getNestedScrollAxes() = ViewCompat.SCROLL_AXIS_VERTICAL

    /**
     * Nothing to set up; the helper scroll was already started in onStartNestedScroll.
     */
    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) = Unit

    // endregion

    companion object {
        /**
         * A single array shared by every instance and passed only as the offsetInWindow output;
         * nothing in this class reads it back.
         */
        @JvmField
        val offsetInWindow = intArrayOf(0, 0)
    }

}
