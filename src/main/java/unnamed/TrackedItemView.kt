/*
 * Provides a base for item views that bind to a ViewBinding and report a one-time impression.
 * Lifecycle and subscription hooks do nothing by default, for subclasses to override.
 * checkVisibility compares the root view's on-screen rectangle with the container's and calls
 * trackImpression. Its result is kept in exposed so that later checks skip the view. hide and show
 * toggle visibility and then resize the root's layout params.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

abstract class TrackedItemView<Binding: ViewBinding> {

    /**
     * Once true, checkVisibility does nothing more, which gives at most one reported impression
     * until something resets it.
     */
    var exposed: Boolean = false

    protected open fun isEnabled(): Boolean = false

    @IgnoreTestReportGenerated("There is nothing to test")
    open fun bindEvents(binding: Binding, eventTriggerListener: ItemAdapter.EventListener) {}

    open fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: Binding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {}

    @IgnoreTestReportGenerated("There is nothing to test")
    open fun onRecycle() {}

    @IgnoreTestReportGenerated("There is nothing to test")
    open fun onAttach(binding: Binding) {}

    @IgnoreTestReportGenerated("There is nothing to test")
    open fun onDetach(binding: Binding) { }

    @IgnoreTestReportGenerated("It is UI related")
    open fun checkVisibility(
        binding: Binding,
        containerRect: Rect,
        state: ItemState,
        sendTrackingAction: (TrackingParam) -> Unit
    ) {
        // The view qualifies when either rectangle holds the other: fully on screen inside the
        // container, or larger than the container and covering it.
        if (!exposed) {
            val rect = Rect()
            binding.root.getGlobalVisibleRect(rect)
            if (rect.contains(containerRect) || containerRect.contains(rect)) {
                // The default trackImpression returns false, so exposed stays false and every
                // later check tries again until an override returns true.
                exposed = trackImpression(binding, state, sendTrackingAction)
            }
        }
    }

    protected open fun trackImpression(
        binding: Binding,
        state: ItemState,
        sendTrackingAction: (TrackingParam) -> Unit
    ) : Boolean = false

    @IgnoreTestReportGenerated("It is UI related")
    open fun hide(binding: Binding) {
        binding.root.run {
            visibility = View.GONE
            // The size change is posted to the view's message queue, so it runs after the current
            // work, and only when layout params exist.
            post {
                // Collapse the view so it takes no space once hidden
                if (layoutParams != null) {
                    val params = layoutParams
                    params.width = 0
                    params.height = 0
                    layoutParams = params
                }
            }
        }
    }

    @IgnoreTestReportGenerated("It is UI related")
    open fun show(binding: Binding) {
        binding.root.run {
            visibility = View.VISIBLE
            post {
                // Restores full width and content height, undoing the zero size that hide applies.
                if (layoutParams != null) {
                    val params = layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = params
                }
            }
        }
    }
}
