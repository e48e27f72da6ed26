/*
 * Animates a view's horizontal position and width between two scene states. Start and end capture
 * both record the view's window x, width and left under class-prefixed keys. createAnimator turns
 * the differences into a ValueAnimator that runs from 1 to 0. A listener then sets left and right
 * on each frame and, for an ImageView, scales the image matrix. Top and height are never touched.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.transition.Transition
import androidx.transition.TransitionValues
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class ViewBoundsTransition : Transition() {
    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun getTransitionProperties(): Array<out String> {
        // The companion's keys: the bare name is Transition's own property, this very getter.
        return Companion.transitionProperties
    }

    /**
     * Window x is used for the offset between the two states, while parent-relative left sets
     * where the view ends up.
     */
    private fun captureValues(transitionValues: TransitionValues) {
        val view = transitionValues.view
        val location = IntArray(2)
        view.getLocationInWindow(location)
        transitionValues.values[globalXKey] = location[0]
        transitionValues.values[widthKey] = view.width
        transitionValues.values[leftKey] = view.left
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?,
    ): Animator? {
        // A view that only appears or only disappears has one set of values, so no animation is
        // made for it.
        if (startValues == null || endValues == null) {
            return null
        }
        val view = endValues.view
        // Start minus end in window coordinates: a start x of 300 and an end x of 100 give 200, so
        // the view begins 200px to the right of its final left.
        val globalX: Int = startValues.values[globalXKey] as Int - endValues.values[globalXKey] as Int
        val startWidth: Int = startValues.values[widthKey] as Int
        val endWidth: Int = endValues.values[widthKey] as Int
        val endLeft: Int = endValues.values[leftKey] as Int
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.addUpdateListener(
            BoundsUpdateListener(
                endLeft,
                globalX,
                startWidth,
                startWidth - endWidth,
                view,
                endWidth,
            ),
        )

        return animator
    }

    class BoundsUpdateListener(
        val left: Int,
        val deltaX: Int,
        val startWidth: Int,
        val widthDelta: Int,
        val view: View,
        val endWidth: Int,
    ) : ValueAnimator.AnimatorUpdateListener {
        val matrix = Matrix()

        override fun onAnimationUpdate(animation: ValueAnimator) {
            // The fraction runs from 1 to 0. With left 100, deltaX 200 and widths going from 400
            // to 200, a fraction of 0.5 gives left 200 and width 400 - 200 * 0.5 = 300. At 0, the
            // view reaches left 100 and the end width.
            val fraction = animation.animatedValue as Float
            val currentLeft = (left + deltaX * fraction).toInt()
            val width: Int = (startWidth - widthDelta * (1 - fraction)).toInt()

            view.left = currentLeft
            view.right = currentLeft + width

            if (view is ImageView) {
                // The scale is taken relative to the end width, so it moves from startWidth /
                // endWidth down to 1 as the view settles.
                val scale = width.toFloat() / endWidth
                matrix.set(view.imageMatrix)
                matrix.setScale(scale, scale)

                view.imageMatrix = matrix
            }
        }
    }

    companion object {
        /**
         * Prefixing the keys with the class name keeps these entries apart from other transitions'
         * values in the shared TransitionValues map.
         */
        private val globalXKey = ViewBoundsTransition::class.java.name + ":global_x"
        private val widthKey = ViewBoundsTransition::class.java.name + ":width"
        private val leftKey = ViewBoundsTransition::class.java.name + ":left"

        private val transitionProperties = arrayOf(globalXKey, widthKey, leftKey)
    }
}
