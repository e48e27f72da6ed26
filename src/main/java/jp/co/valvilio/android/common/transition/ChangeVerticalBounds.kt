/*
 * Animates a view's top and bottom from the captured start bounds to the end bounds. Both capture
 * hooks store the view's layout rect under one class-prefixed key; createAnimator compares the
 * edges and builds an ObjectAnimator over only those that changed, or returns null.
 */
package jp.co.valvilio.android.common.transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Rect
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * A transition for animating a [android.view.View] vertically by animating the top and bottom.
 */
class ChangeVerticalBounds : Transition() {
    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    private fun captureValues(transitionValues: TransitionValues) {
        val view = transitionValues.view
        val rect = Rect(view.left, view.top, view.right, view.bottom)
        transitionValues.values[BOUNDS_KEY] = rect
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        var animator: Animator? = null
        if (endValues != null && startValues != null) {
            val view = endValues.view
            val startRect = startValues.values[BOUNDS_KEY] as Rect
            val endRect = endValues.values[BOUNDS_KEY] as Rect
            val startTop = startRect.top
            val endTop = endRect.top
            val startBottom = startRect.bottom
            val endBottom = endRect.bottom
            val numChanges: Int
            // An empty height at either end means no animation, as does a change in neither edge;
            // otherwise numChanges is 1 or 2, sizing the holder array.
            if (startBottom - startTop == 0 || endBottom - endTop == 0) {
                numChanges = 0
            } else {
                numChanges = (if (startTop != endTop) 1 else 0) + if (startBottom != endBottom) 1 else 0
            }
            if (numChanges > 0) {
                val changes = arrayOfNulls<PropertyValuesHolder>(numChanges)
                // The view is put back at its start edges before animating, so the first frame
                // does not show the end layout.
                if (startTop != endTop) {
                    view.top = startTop
                }

                if (startBottom != endBottom) {
                    view.bottom = startBottom
                }

                var index = 0
                if (startTop != endTop) {
                    // Holders fill the array in order; if only the bottom changed it lands at
                    // index 0, so no slot stays null.
                    changes[index++] = PropertyValuesHolder.ofInt("top", startTop, endTop)
                }

                if (startBottom != endBottom) {
                    changes[index] = PropertyValuesHolder.ofInt("bottom", startBottom, endBottom)
                }
                // The "top" and "bottom" names resolve to the view's setTop and setBottom while
                // the animation runs.
                animator = ObjectAnimator.ofPropertyValuesHolder(view, *changes)
                return animator
            }
        } else {
            return null
        }
        // Reached only when nothing changed, with animator still null.
        return animator
    }

    override fun getTransitionProperties(): Array<String>? {
        return TRANSITION_PROPERTIES
    }

    companion object {
        private val BOUNDS_KEY = ChangeVerticalBounds::class.java.name + ":bounds"
        private val TRANSITION_PROPERTIES = arrayOf(BOUNDS_KEY)
    }
}
