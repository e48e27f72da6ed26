/*
 * Holds price arithmetic on grouped number strings and the building of a view transition set.
 * adjustPrice parses a price, adds or subtracts an amount as BigInteger and clamps the result to
 * the Long range. createTransition combines a bounds transition, a fade over views whose ids are
 * not in the image list, and a view bounds transition over those that are. All targets are found
 * by walking the view tree from the given root.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.annotation.VisibleForTesting
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionSet

import java.math.BigInteger
import java.text.DecimalFormatSymbols

object TransitionHelper {
    private val accelerateInterpolator = AccelerateInterpolator()

    fun adjustPrice(originValue: String, value: Long, isAdd: Boolean): Long {
        // Adding in BigInteger and clamping holds a sum past the Long range at Long.MAX_VALUE or
        // Long.MIN_VALUE instead of wrapping.
        return parsePrice(originValue).toBigInteger()
            .add(BigInteger.valueOf(value * (if (isAdd) 1L else -1L)))
            .coerceIn(
                BigInteger.valueOf(Long.MIN_VALUE),
                BigInteger.valueOf(Long.MAX_VALUE)
            )
            .toLong()
    }

    fun createTransition(
        root: View,
        imageViewIdList: List<Int>,
        containerViewIdList: List<Int>
    ): Transition {
        return TransitionSet().apply {
            addTransition(BoundsTransition())
            addTransition(Fade().apply {
                addTransitionTargets(root, this, imageViewIdList, false)
            })
            addTransition(
                ViewBoundsTransition().apply {
                    addTransitionTargets(root, this, imageViewIdList, true)
                })
            duration = 400
            interpolator = accelerateInterpolator
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun parsePrice(price: String): Long {
        // Removes the default locale's grouping separator, so "1,280" parses as 1280 where that
        // separator is a comma; any other non-digit throws NumberFormatException.
        return price
            .replace(DecimalFormatSymbols.getInstance().groupingSeparator.toString(), "")
            .trim().toLong()
    }

    private fun addTransitionTargets(
        view: View,
        transition: Transition,
        idList: List<Int>,
        set: Boolean
    ) {
        val id = view.id
        // A view's id is added when its presence in idList equals set: false targets views outside
        // the list and true targets views inside it.
        if (set == idList.contains(id)) {
            transition.addTarget(id)
        }
        // Recurses into every child, so nested views are matched too.
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                val childView = view.getChildAt(index)
                addTransitionTargets(childView, transition, idList, set)
            }
        }
    }
}
