/*
 * Animates a view from its captured start horizontal position and width to its end ones. Both
 * capture hooks record window x, width and left under class-prefixed keys; createAnimator runs a
 * fraction from 1 to 0 that sets left and right on each frame and rescales an ImageView's matrix
 * by the current width over the end width.
 */
package jp.co.valvilio.android.common.transition

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.view.ViewGroup
import android.widget.ImageView
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * Transition animating a view's horizontal position and width. For an [android.widget.ImageView]
 * the image matrix is scaled uniformly with the animated width.
 */
class ChangeHorizontalBounds : Transition() {

    override fun getTransitionProperties(): Array<String>? {
        return TRANSITION_PROPERTIES
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    private fun captureValues(transitionValues: TransitionValues) {
        val view = transitionValues.view
        val locationInWindow = IntArray(2)
        // Window x gives the start-to-end offset in one coordinate space shared by both captures,
        // while left places the view inside its end parent.
        view.getLocationInWindow(locationInWindow)
        transitionValues.values[GLOBAL_X_KEY] = locationInWindow[0]
        transitionValues.values[WIDTH_KEY] = view.width
        transitionValues.values[LEFT_KEY] = view.left
    }

    override fun createAnimator(sceneRoot: ViewGroup,
                                startValues: TransitionValues?,
                                endValues: TransitionValues?): Animator? {
        // Both captures are needed to interpolate, so otherwise no animator is made.
        if (endValues == null || startValues == null) {
            return null
        }
        val view = endValues.view
        val startX = startValues.values[GLOBAL_X_KEY] as Int
        val stopX = endValues.values[GLOBAL_X_KEY] as Int
        // E.g. start x 300 and end x 100 give deltaX 200, so the view begins 200 px right of its
        // final left.
        val deltaX = startX - stopX

        val startWidth = startValues.values[WIDTH_KEY] as Int
        val stopWidth = endValues.values[WIDTH_KEY] as Int
        val endLeft = endValues.values[LEFT_KEY] as Int
        val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
        val deltaWidth = startWidth - stopWidth
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            private val matrix = Matrix()
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                val x = valueAnimator.animatedValue as Float
                val left = (endLeft + deltaX * x).toInt()
                // At x=1 this gives the start width and at x=0 the end width; widths 400 to 200
                // give 300 at x=0.5.
                val width = (startWidth - deltaWidth * (1f - x)).toInt()
                view.left = left
                view.right = left + width

                if (view is ImageView) {
                    // E.g. a width of 300 against an end width of 200 scales the image by 1.5,
                    // reaching 1 when the animation ends.
                    val scale = width.toFloat() / stopWidth
                    val matrix = matrix
                    matrix.set(view.imageMatrix)
                    matrix.setScale(scale, scale)
                    view.imageMatrix = matrix
                }
            }
        })
        return animator
    }

    companion object {
        /**
         * Class-name prefixes keep these entries apart from other transitions' values in the
         * shared map.
         */
        private val GLOBAL_X_KEY =
            ChangeHorizontalBounds::class.java.name + ":global_x"
        private val WIDTH_KEY = ChangeHorizontalBounds::class.java.name + ":width"
        private val LEFT_KEY = ChangeHorizontalBounds::class.java.name + ":left"
        private val TRANSITION_PROPERTIES = arrayOf(GLOBAL_X_KEY, WIDTH_KEY, LEFT_KEY)
    }
}
