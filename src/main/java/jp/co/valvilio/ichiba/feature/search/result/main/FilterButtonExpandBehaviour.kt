/*
 * Extends or shrinks an ExtendedFloatingActionButton in response to vertical nested scrolling
 * inside a CoordinatorLayout. Each scroll step passes its consumed distance and a direction tag to
 * handleScroll, which keeps a running total per direction and the last tag it acted on. Positive
 * steps extend the button. Negative steps shrink it only once the target RecyclerView is idle, so
 * the stop callback makes one more zero-distance pass.
 */
package jp.co.valvilio.ichiba.feature.search.result.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class FilterButtonExpandBehaviour(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<ExtendedFloatingActionButton>(context, attrs) {

    /**
     * Both totals are kept as absolute values, and each is reset to zero whenever a step arrives
     * for the other direction.
     */
    private var touchScrollDistance = 0
    private var flingScrollDistance = 0
    /**
     * Starts as SETTLING, so no shrink can happen until an extend has first set this to DRAGGING.
     */
    private var lastScrollState = RecyclerView.SCROLL_STATE_SETTLING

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
        // The RecyclerView constants serve only as direction tags: positive dyConsumed is tagged
        // DRAGGING, negative is tagged SETTLING, and zero does nothing.
        when {
            dyConsumed > 0 -> handleScroll(child, target, dyConsumed, RecyclerView.SCROLL_STATE_DRAGGING)
            dyConsumed < 0 -> handleScroll(child, target, dyConsumed, RecyclerView.SCROLL_STATE_SETTLING)
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ExtendedFloatingActionButton,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Only the purely vertical axis is accepted, so axes that also carry the horizontal bit
        // return false.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ExtendedFloatingActionButton,
        target: View,
        type: Int
    ) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
        // Runs a zero-distance pass after scrolling ends. It keeps the SETTLING tag if upward
        // distance was gathered, so a shrink held back while the list was still moving can apply
        // now.
        handleScroll(
            child,
            target,
            0,
            if (flingScrollDistance > 0) RecyclerView.SCROLL_STATE_SETTLING else RecyclerView.SCROLL_STATE_DRAGGING
        )
    }

    // Accumulates scroll distance per direction and toggles the button once it passes the threshold
    private fun handleScroll(child: ExtendedFloatingActionButton, target: View, dyConsumed: Int, scrollState: Int) {
        val isDragging = scrollState == RecyclerView.SCROLL_STATE_DRAGGING
        val isFling = scrollState == RecyclerView.SCROLL_STATE_SETTLING

        if (isDragging) {
            flingScrollDistance = 0
            touchScrollDistance += Math.abs(dyConsumed)
        } else {
            touchScrollDistance = 0
            flingScrollDistance += Math.abs(dyConsumed)
        }

        val isStateChanged = lastScrollState != scrollState
        // This is true only for a RecyclerView that has stopped scrolling; any other target never
        // allows a shrink.
        val isSettling = (target as? RecyclerView)?.scrollState == RecyclerView.SCROLL_STATE_IDLE

        val reachedTouchScrollThreshold = touchScrollDistance > 20
        val reachedFlingScrollThreshold = flingScrollDistance > 20

        // isStateChanged makes each toggle fire once per change of direction rather than on every
        // step.
        val shouldShowExtendedFab = isStateChanged && isDragging && reachedTouchScrollThreshold
        val shouldHideExtendedFab = isStateChanged && isFling && reachedFlingScrollThreshold

        // For example, with the last tag SETTLING, steps of 8, 8 and 8 give totals of 8, 16 and
        // 24. Only 24 passes 20, so the button extends and the tag becomes DRAGGING, and later
        // positive steps do nothing.
        if (shouldShowExtendedFab) {
            child.extend()
            lastScrollState = scrollState
        } else if (shouldHideExtendedFab && isSettling) {
            child.shrink()
            lastScrollState = scrollState
        }
    }

    companion object
}
