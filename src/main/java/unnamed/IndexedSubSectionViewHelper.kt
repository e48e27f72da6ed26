/*
 * Base for helpers that bind an indexed sub-section item and send its tracking event once, after
 * the view first becomes visible inside its container; subclasses supply the binding and,
 * optionally, the tracking parameters.
 */
package unnamed

import android.graphics.Rect
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

abstract class IndexedSubSectionViewHelper<Binding : ViewBinding, Data : Any?> :
    BindingVisibilityController<Binding>() {

    open fun createTrackingParam(binding: Binding, position: Int): TrackingParam? = null

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    abstract fun bindItem(
        binding: Binding,
        position: Int,
        listener: TopAdapter.Listener?,
        data: Data?
    )

    fun trackIfVisible(
        binding: Binding,
        position: Int,
        containerRect: Rect,
        listener: TopAdapter.Listener?
    ) {
        // The flag is set only after both a parameter and a listener exist, so a call lacking
        // either retries on the next visibility check.
        if (dataInitialized || !isVisibleIn(binding, containerRect)) return
        val param = createTrackingParam(binding, position) ?: return
        if (listener == null) return
        dataInitialized = true
        listener.onEvent(NavigationAction.TrackEvent(param))
    }
}
