/*
 * Base class for top-page section helpers that bind data into a generated binding, switch the root
 * between shown and hidden, and fire a one-time appear event. Subclasses implement bindData and
 * may override trackAppear. trackIfVisible asks trackAppear only while hasTracked is false and the
 * root's visible rect and the container rect nest. It stores the Boolean result, so a false return
 * lets a later call try again. resetTracking clears the flag so the event can fire again.
 */
package jp.co.valvilio.ichiba.top.sections

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter

abstract class BaseViewHelper<Binding : ViewDataBinding> {
    /**
     * Set only from trackAppear's result; once true, trackIfVisible skips trackAppear until
     * resetTracking clears it.
     */
    private var hasTracked: Boolean = false

    /**
     * Show the view
     */
    open fun show(binding: Binding) {
        binding.root.apply {
            visibility = View.VISIBLE
            // The size change is posted, so it runs on a later pass of the view's message queue,
            // after the visibility change above.
            post {
                // Return the view to its original size
                if (layoutParams != null) {
                    with(layoutParams) {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        // Reassigning the same params object to layoutParams is what makes the
                        // view request a new layout with the new size.
                        this@apply.layoutParams = this
                    }
                }
            }
        }
    }

    /**
     * Hide the view
     */
    open fun hide(binding: Binding) {
        binding.root.apply {
            visibility = View.GONE
            post {
                // Set the view width and height to zero
                if (layoutParams != null) {
                    with(layoutParams) {
                        // Zeroing both sides leaves the hidden root with no width or height,
                        // undone only by show's posted reset.
                        width = 0
                        height = 0
                        this@apply.layoutParams = this
                    }
                }
            }
        }
    }

    fun isRootVisibleIn(binding: Binding, containerViewRect: Rect): Boolean {
        val outRect = Rect()
        binding.root.getGlobalVisibleRect(outRect)

        // True when either rect wholly holds the other. Example: container (0,200,1080,1800) and
        // root visible at (0,300,1080,900) gives true; rects that only overlap give false.
        return outRect.contains(containerViewRect) || containerViewRect.contains(outRect)
    }

    open fun resetTracking(binding: Binding) {
        hasTracked = false
    }

    fun trackIfVisible(binding: Binding, ratTracker: RatTracker?, containerViewRect: Rect) {
        if (!hasTracked && isRootVisibleIn(binding, containerViewRect)) {
            // A false result keeps hasTracked false, so the next scroll or check asks again.
            hasTracked = trackAppear(binding, ratTracker)
        }
    }

    abstract fun bindData(
        binding: Binding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    )

    /**
     * Runs once, when the row holding the binding is created.
     */
    open fun onBindView(binding: Binding) {
    }

    open fun onRecycle(binding: Binding) {
    }

    /**
     * Runs when the top page is destroyed.
     */
    open fun onDetach(binding: Binding) {
    }

    /**
     * The default never reports tracked, so sections that don't override it are asked on every
     * visible check.
     */
    open fun trackAppear(binding: Binding, ratTracker: RatTracker?): Boolean {
        return false
    }

    open fun onResetTracking(binding: Binding) {
        // Do nothing
    }
}
