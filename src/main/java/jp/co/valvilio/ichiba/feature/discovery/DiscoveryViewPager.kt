/*
 * A pager that, on each touch-down, checks whether the touch landed on a RecyclerView tagged
 * "two-way" on the visible page. If it did, the pager declines to intercept horizontal drags so
 * that list can scroll. The start coordinates and `touchedRecyclerView` are written on down, read
 * on move, and cleared on up or cancel, so they hold state for one gesture at a time. From down
 * until up or cancel, the pager also asks its ancestors not to intercept.
 */
package jp.co.valvilio.ichiba.feature.discovery

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import jp.co.valvilio.lib.logger.Logger
import kotlin.math.abs

/**
 * A custom ViewPager that properly handles interaction with TwoWayRecyclerView.
 * It lets a TwoWayRecyclerView handle horizontal drags that start on it.
 */
class DiscoveryViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * This is the movement in pixels that a finger must exceed before a move counts as a drag.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var startX: Float = 0f
    private var startY: Float = 0f
    private var touchedRecyclerView: RecyclerView? = null

    /**
     * Returns the child whose left and right edges cover the whole visible span from `scrollX` to
     * `scrollX + width`. For example, with width 1080 and scrollX 1080, the child spanning 1080 to
     * 2160 matches. In the middle of a swipe no single child covers the span, so the result is
     * null.
     */
    private fun getCurrentPageView(): View? {
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView.left <= scrollX && childView.right >= scrollX + width) {
                return childView
            }
        }
        return null
    }

    /**
     * Searches depth first, checking the view itself before its children in child order, and
     * returns the first RecyclerView whose tag equals "two-way".
     */
    private fun findTwoWayRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView && view.tag == "two-way") {
            return view
        }
        if (view !is ViewGroup) {
            return null
        }
        for (i in 0 until view.childCount) {
            val result = findTwoWayRecyclerView(view.getChildAt(i))
            if (result != null) {
                return result
            }
        }
        return null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y

                val currentPageView = getCurrentPageView()

                if (currentPageView != null) {
                    val twoWayRecyclerViewOnPage = findTwoWayRecyclerView(currentPageView)
                    if (twoWayRecyclerViewOnPage != null) {
                        val rvRect = Rect()
                        twoWayRecyclerViewOnPage.getGlobalVisibleRect(rvRect)

                        // Only the visible part of the list counts, so a touch on a clipped
                        // portion is treated as outside it.
                        if (rvRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                            touchedRecyclerView = twoWayRecyclerViewOnPage
                            Logger.d(TAG, "ACTION_DOWN occurred on TwoWayRecyclerView.")
                        } else {
                            touchedRecyclerView = null
                            Logger.d(TAG, "ACTION_DOWN NOT on TwoWayRecyclerView (touched outside its bounds).")
                        }
                    } else {
                        touchedRecyclerView = null
                        Logger.d(TAG, "No TwoWayRecyclerView found on current page.")
                    }
                } else {
                    touchedRecyclerView = null
                    Logger.d(TAG, "No current page view found for ACTION_DOWN.")
                }
                // This keeps ancestors from stealing the gesture until up or cancel releases the
                // request.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val slop = touchSlop

                // For example, with slop 16, dx 30 and dy 10 is a horizontal drag, while dx 10
                // stays under the slop and falls through.
                if (abs(dx) > abs(dy) && abs(dx) > slop) {
                    if (touchedRecyclerView != null) {
                        Logger.d(TAG, "ACTION_MOVE on TwoWayRecyclerView (ready and assumed scrollable). Prioritizing its scroll.")
                        parent.requestDisallowInterceptTouchEvent(true)
                        // Returning false here skips `super` for this move, so the pager does not
                        // take over the gesture and the event reaches the list.
                        return false
                    } else {
                        Logger.d(TAG, "ACTION_DOWN not on TwoWayRecyclerView. Defaulting to ViewPager interception.")
                    }
                } else {
                    Logger.d(TAG, "Gesture not horizontal drag. Defaulting to ViewPager interception.")
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Clearing the state makes the next gesture start without a stale list reference.
                touchedRecyclerView = null
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        Logger.d(TAG, "Falling through to super.onInterceptTouchEvent().")
        // Every path except the early return above reaches here, including down, so the pager's
        // own drag tracking still sees the start of each gesture.
        return super.onInterceptTouchEvent(ev)
    }

    companion object {
        private const val TAG = "DiscoveryViewPager"
    }
}
