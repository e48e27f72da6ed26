/*
 * Animates a view's top and bottom edges between two layouts as an AndroidX transition. Start and
 * end captures store the view's left, top, right and bottom in a Rect under a class-specific key.
 * createAnimator reads both Rects back and builds one ObjectAnimator covering only the edges that
 * moved. Left and right are captured but never animated.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Rect
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class BoundsTransition : Transition() {
    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    private fun captureValues(values: TransitionValues) {
        val view = values.view
        // Start and end captures share this key, so createAnimator can look up the same Rect entry
        // in both value maps.
        values.values[BOUNDS_KEY] = Rect(view.left, view.top, view.right, view.bottom)
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues == null || endValues == null) {
            return null
        }
        val view = endValues.view
        val startBounds = startValues.values[BOUNDS_KEY] as Rect
        val endBounds = endValues.values[BOUNDS_KEY] as Rect
        val startTop = startBounds.top
        val endTop = endBounds.top
        val startBottom = startBounds.bottom
        val endBottom = endBounds.bottom
        var numChanges = 0
        // Edges are compared only when the view has a nonzero height both before and after. A view
        // that appears from, or collapses to, zero height gets no animator.
        if (startBottom - startTop != 0 && endBottom - endTop != 0) {
            if (startTop != endTop) {
                ++numChanges
            }
            if (startBottom != endBottom) {
                ++numChanges
            }
        }
        if (numChanges > 0) {
            var index = 0
            // The array is sized to the change count, so the spread below gets no null slot. For
            // example, top 0→50 with bottom 100→100 gives one holder.
            val values = arrayOfNulls<PropertyValuesHolder>(numChanges)

            // animate changes top, then bottom

            // Animate changes to top
            if (startTop != endTop) {
                // Snapping the edge to its start value first makes the view begin from the old
                // position rather than the end layout it already holds.
                view.top = startTop
                values[index++] = PropertyValuesHolder.ofInt("top", startTop, endTop)
            }

            // Animate changes to bottom
            if (startBottom != endBottom) {
                view.bottom = startBottom
                values[index] = PropertyValuesHolder.ofInt("bottom", startBottom, endBottom)
            }

            return ObjectAnimator.ofPropertyValuesHolder(view, *values)
        }

        return null
    }

    /**
     * Declaring the bounds key tells the framework which captured value decides whether start and
     * end differ.
     */
    override fun getTransitionProperties(): Array<String> {
        return TRANSITION_PROPERTIES
    }

    companion object {
        private val BOUNDS_KEY = "${BoundsTransition::class.java.name}:bounds"
        private val TRANSITION_PROPERTIES = arrayOf(
            BOUNDS_KEY
        )
    }
}
