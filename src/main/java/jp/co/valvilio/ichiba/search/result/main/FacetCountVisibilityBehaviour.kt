/*
 * Fades a view out while a vertical nested scroll is in progress and fades it back in once the
 * scrolling RecyclerView becomes idle. onStartNestedScroll accepts only vertical scrolls,
 * onNestedScroll requests hiding on every scroll step, and onStopNestedScroll requests showing.
 * Both requests go through setChildVisibility, which ignores a request for the state already
 * recorded. Only alpha is animated; the view's visibility flag itself is not changed.
 */
package jp.co.valvilio.ichiba.search.result.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R

/**
 * Behaviour to hide / show the view automatically depending upon the attached recyclerview's scroll state.
 *
 * It fades the view in and out to animate above changes.
 *
 * @property animator Animator used to animate the hide/show actions
 */
internal class FacetCountVisibilityBehaviour(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    private var animator: ViewPropertyAnimator? = null

    /**
     * Current visibility state of the child view
     */
    private var visibilityState: Int = 0

    /**
     * visibilityState starts at 0, which equals View.VISIBLE, so the view is treated as visible at
     * start and a first request to show it does nothing.
     */
    private fun setChildVisibility(child: View, visibility: Int) {
        if (visibilityState == visibility) {
            return
        }
        visibilityState = visibility
        // Cancelling first stops a half-finished fade, so the new fade starts from the current
        // alpha instead of competing with the old one.
        animator?.cancel()
        child.clearAnimation()
        val targetAlpha = if (visibility == View.VISIBLE) 1 else 0
        // The duration is scaled by the alpha distance still to cover. Fading in from alpha 0.4
        // uses 0.6 of animation_speed_normal, and fading out from 0.4 uses 0.4 of it, so a
        // reversed fade takes only the time it needs.
        val animationDurationRatio = if (visibility == View.VISIBLE) {
            1 - child.alpha
        } else {
            child.alpha
        }
        val animationDuration = (animationDurationRatio *
                child.resources.getInteger(R.integer.animation_speed_normal)).toLong()

        animator = child.animate().alpha(targetAlpha.toFloat()).setDuration(animationDuration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // Clearing the reference on end means the next cancel only touches an
                    // animation that is still running.
                    animator = null
                }
            })
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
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
        setChildVisibility(child, View.GONE)
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        type: Int
    ) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
        // A target that is not a RecyclerView gives null here and never brings the view back. A
        // RecyclerView that is not idle at this call leaves the view hidden until a later stop
        // finds it idle.
        val targetScrollState = (target as? RecyclerView)?.scrollState
        if (targetScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            setChildVisibility(child, View.VISIBLE)
        }
    }
}
