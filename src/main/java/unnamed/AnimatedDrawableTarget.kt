/*
 * Shows placeholder, result and error images in a view through the subclass's
 * getDrawable/setDrawable pair, and keeps an Animatable drawable running only while the observed
 * lifecycle is started. Every image callback goes through applyImage, and onStart/onStop flip the
 * started flag and reapply it to the current drawable.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

abstract class AnimatedDrawableTarget<V : View> : ViewHost<V>, ItemMarker,
    DefaultLifecycleObserver {

    var started: Boolean = false

    override fun onPlaceholder(placeholder: Image?) {
        applyImage(placeholder)
    }

    override fun onResult(result: Image?) {
        applyImage(result)
    }

    override fun onError(error: Image?) {
        applyImage(error)
    }

    fun updateAnimationState() {
        val animatable = getDrawable() as? Animatable ?: return
        if (started) animatable.start() else animatable.stop()
    }

    fun applyImage(image: Image?) {
        // The outgoing drawable's animation is stopped before the swap, so only the new drawable
        // follows the started flag.
        val drawable = image?.toDrawable(view.resources)
        (getDrawable() as? Animatable)?.stop()
        setDrawable(drawable)
        updateAnimationState()
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimationState()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimationState()
    }

    abstract fun getDrawable(): Drawable?
    abstract fun setDrawable(drawable: Drawable?)
}
