package jp.co.valvilio.android.common.transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * A transition that fades a target's background in: the background drawable's alpha goes from 0
 * to 255 once the view stands in its end scene. Views without a background are left alone.
 */
class FadeInBackground : Transition() {
    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    private fun captureValues(transitionValues: TransitionValues) {
        transitionValues.values[HAS_BACKGROUND_KEY] = transitionValues.view.background != null
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        val view = endValues?.view ?: return null
        if (endValues.values[HAS_BACKGROUND_KEY] != true) {
            return null
        }
        val background = view.background?.mutate() ?: return null
        background.alpha = 0
        return ObjectAnimator.ofInt(background, "alpha", 0, 255)
    }

    companion object {
        private const val HAS_BACKGROUND_KEY = "jp.co.valvilio.android.common.transition:FadeInBackground:hasBackground"
    }
}
