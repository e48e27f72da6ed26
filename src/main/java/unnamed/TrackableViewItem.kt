package unnamed

import android.graphics.Rect
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

abstract class TrackableViewItem<Binding : ViewBinding> : BindingVisibilityController<Binding>() {

    /**
     * The default null means the item is never tracked. Subclasses return a param to take part.
     */
    open fun createTrackingParam(binding: Binding): TrackingParam? {
        return null
    }

    // Sends the tracking event only once, the first time the item is visible in containerRect.
    open fun trackIfVisible(binding: Binding, containerRect: Rect, listener: TopAdapter.Listener?) {
        if (!dataInitialized && isVisibleIn(binding, containerRect)) {
            val param = createTrackingParam(binding)
            // dataInitialized is set only when an event is actually sent, so a missing param or listener
            // leaves the item eligible on later calls.
            if (param != null && listener != null) {
                dataInitialized = true
                listener.onEvent(NavigationAction.TrackEvent(param))
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    abstract fun bindItem(binding: Binding, listener: TopAdapter.Listener?, data: TopFragmentInfoHolder?)

    open fun onPause(binding: Binding) = Unit

    open fun onResume(binding: Binding) = Unit
}
