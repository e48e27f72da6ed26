/*
 * Provides a base for controllers that manage a view binding's root view through onBind, show,
 * hide, onUnbind and onRecycle hooks. The dataInitialized flag records whether data has been
 * loaded and is cleared again in onRecycle. Show and hide change the root's visibility
 * immediately, then post a size change to its layout parameters.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

abstract class BindingVisibilityController<Binding : ViewBinding> {

    var dataInitialized: Boolean = false

    open fun onBind(binding: Binding) = Unit

    @IgnoreTestReportGenerated(reason = "It is UI related")
    open fun show(binding: Binding) {
        val rootView = binding.root
        rootView.visibility = View.VISIBLE
        // Posting runs the resize later from the view's message queue, and reassigning
        // layoutParams makes the view request a new layout.
        rootView.post {
            rootView.layoutParams?.let {
                rootView.layoutParams = it.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    open fun hide(binding: Binding) {
        val rootView = binding.root
        rootView.visibility = View.GONE
        rootView.post {
            rootView.layoutParams?.let {
                rootView.layoutParams = it.apply {
                    width = 0
                    height = 0
                }
            }
        }
    }

    open fun onUnbind(binding: Binding) = Unit

    open fun onRecycle(binding: Binding) {
        dataInitialized = false
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun isVisibleIn(binding: Binding, containerRect: Rect): Boolean {
        val visibilityRect = Rect()
        binding.root.getGlobalVisibleRect(visibilityRect)
        // Example: a container of (0,0,1080,1920) around a root at (0,100,1080,400) gives true,
        // but a root cut by the container's edge is not contained either way and gives false.
        return visibilityRect.contains(containerRect) || containerRect.contains(visibilityRect)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    internal open fun onHidden(binding: Binding) {
        // No op by default
    }
}
