/*
 * Shrinks an ExtendedFloatingActionButton when its sibling list scrolls with positive dy, and
 * extends it again after scrolling the other way once the RecyclerView is idle. onNestedScroll and
 * onStopNestedScroll turn scroll events into a direction tag: RecyclerView's SCROLL_STATE_DRAGGING
 * stands for positive dy and SCROLL_STATE_SETTLING for negative dy. updateFabState then adds up
 * distance for each direction. The button changes only when the tag differs from lastScrollState
 * and the distance exceeds DISTANCE_THRESHOLD, so each direction acts at most once until the other
 * one has acted.
 */
package jp.co.valvilio.ichiba.search.result.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import kotlin.math.abs

/**
 * Behaviour to shrink / extend the floating action button automatically depending upon the attached recyclerview's scroll state.
 *
 * It uses `ExtendedFloatingActionButton#extend()` and `ExtendedFloatingActionButton#shrink()` to do the shrink / extend operation
 *
 * @property downScrollDistance Distance accumulated while scrolling with positive dy
 * @property lastScrollState Scroll state for which the button was last shrunk or extended
 * @property upScrollDistance Distance accumulated while scrolling with negative dy
 */
internal class FilterButtonExpandBehaviour(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<ExtendedFloatingActionButton>(context, attrs) {

    private var downScrollDistance = 0

    /**
     * Starting at the negative-dy tag means the button must shrink once before any extend can
     * fire.
     */
    private var lastScrollState = RecyclerView.SCROLL_STATE_SETTLING

    private var upScrollDistance = 0

    companion object {
        /**
         * Pixels of consumed scroll in one direction that must be strictly exceeded before the
         * button changes.
         */
        private const val DISTANCE_THRESHOLD = 20
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ExtendedFloatingActionButton,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ExtendedFloatingActionButton,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
        // A dyConsumed of zero matches neither branch, so purely horizontal or unconsumed
        // scrolling leaves the counters untouched.
        when {
            dyConsumed > 0 -> {
                updateFabState(child, target, dyConsumed, RecyclerView.SCROLL_STATE_DRAGGING)
            }
            dyConsumed < 0 -> {
                updateFabState(child, target, dyConsumed, RecyclerView.SCROLL_STATE_SETTLING)
            }
        }
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ExtendedFloatingActionButton,
        target: View,
        type: Int
    ) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
        // With zero distance this call only re-checks the state. If negative-dy distance is
        // pending, it retries the extend now that the list may be idle. Otherwise the DRAGGING tag
        // keeps upScrollDistance at 0 and leaves downScrollDistance as it is.
        updateFabState(
            child,
            target,
            0,
            if (upScrollDistance > 0) RecyclerView.SCROLL_STATE_SETTLING else RecyclerView.SCROLL_STATE_DRAGGING
        )
    }

    private fun updateFabState(
        child: ExtendedFloatingActionButton,
        target: View,
        dyConsumed: Int,
        scrollState: Int
    ) {
        val isScrollingUp = scrollState == RecyclerView.SCROLL_STATE_DRAGGING
        val isScrollingDown = scrollState == RecyclerView.SCROLL_STATE_SETTLING
        when {
            isScrollingUp -> {
                // Switching direction resets the opposite counter, so the distance must build up
                // without a break. Example: dy 15 and then 10 gives 25 > 20. With lastScrollState
                // at SETTLING the button shrinks and the tag becomes DRAGGING, so further positive
                // scrolls change nothing.
                upScrollDistance = 0
                downScrollDistance += abs(dyConsumed)
            }
            else -> {
                downScrollDistance = 0
                upScrollDistance += abs(dyConsumed)
            }
        }
        val scrollStateChanged = lastScrollState != scrollState
        // A target that is not a RecyclerView compares null with the idle state, so it can never
        // extend the button.
        val idleState = (target as? RecyclerView)?.scrollState == RecyclerView.SCROLL_STATE_IDLE
        when {
            // lastScrollState is updated only when an action fires, so a scroll below the
            // threshold does not block the next one.
            scrollStateChanged && isScrollingUp && downScrollDistance > DISTANCE_THRESHOLD -> {
                child.shrink()
                lastScrollState = scrollState
            }
            scrollStateChanged && isScrollingDown && upScrollDistance > DISTANCE_THRESHOLD && idleState -> {
                child.extend()
                lastScrollState = scrollState
            }
        }
    }
}
