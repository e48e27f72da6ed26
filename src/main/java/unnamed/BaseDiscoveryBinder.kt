/*
 * Base for binders that fill a ViewBinding with discovery content and build impression and click
 * tracking data. Subclasses must implement bindWithListener and may override the onBindData,
 * onBindView and onRecycle hooks, which do nothing here. trackIfVisible asks isVisibleIn whether
 * the root view and the container rect enclose each other, and only then builds an appearance
 * param through featureTrackingParam. hideBinding and showBinding switch visibility and then, on a
 * posted task, collapse or restore the layout size. filterByFeature picks items for a module type
 * through ImageFilter or ImageOrLineFilter.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryItem
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

abstract class BaseDiscoveryBinder<Binding : ViewBinding> {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    @VisibleForTesting
    fun isVisibleIn(binding: Binding, containerRect: Rect): Boolean {
        // getGlobalVisibleRect fills this rect with the root's visible area in window coordinates.
        val currentRect = Rect()
        binding.root.getGlobalVisibleRect(currentRect)
        // Partial overlap counts as not visible: a root at 0,100-1080,400 inside a container at
        // 0,0-1080,1920 passes, but a root at 0,1800-1080,2100 does not.
        return currentRect.contains(containerRect) || containerRect.contains(
            currentRect
        )
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    open fun onBindData(binding: Binding, data: DiscoveryContent?) {
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    open fun onBindView(binding: Binding) {
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    open fun onRecycle(binding: Binding) {
    }

    /**
     * Click transition param with referrer "searchtab" and the tapped URL; open so subclasses can
     * change it.
     */
    open fun urlTrackingParam(url: String): TrackingParam {
        return transitionTrackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            referrer = "searchtab"
            this.url = url
        }
    }

    /**
     * Appearance param for page "searchtab", whose target element joins the module type's value
     * with the Appear action value.
     */
    open fun featureTrackingParam(
        feature: ModuleType,
        position: Int
    ): TrackingParam {
        return trackingParam {
            contentPosition = position
            page = "searchtab"
            eventType = EventType.Appear
            targetElement = TrackingUtil.createTargetElement(
                feature.value,
                ActionType.Appear.value
            )
        }
    }

    /**
     * Returns null when the binding is not fully inside the container (or vice versa), so callers
     * send nothing for it.
     */
    fun trackIfVisible(
        binding: Binding,
        containerRect: Rect,
        feature: ModuleType,
        layoutPosition: Int
    ): TrackingParam? {
        return if (isVisibleIn(binding, containerRect)) {
            featureTrackingParam(
                feature,
                layoutPosition
            )
        } else {
            null
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun hideBinding(binding: Binding) {
        val root: View = binding.root

        // The early return stops repeated hides from posting extra resize tasks.
        if (root.visibility == View.GONE) {
            return
        }
        root.gone()
        // The size reset runs later on the UI thread, after gone() has already applied.
        root.post { zeroLayoutSize(root) }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showBinding(binding: Binding) {
        val root: View = binding.root

        // The early return also skips the size restore when the view is already shown.
        if (root.visibility == View.VISIBLE) {
            return
        }
        root.visible()
        // Always restores MATCH_PARENT by WRAP_CONTENT, whatever size the view had before it was
        // hidden.
        root.post { restoreLayoutSize(root) }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun filterByFeature(
        items: List<DiscoveryItem>?, feature: ModuleType
    ): List<DiscoveryItem>? {
        // A null list passes through as null.
        if (items == null) {
            return null
        }

        // No matching item yields null rather than an empty list
        return items
            .filter(Companion.getResourceFilterBy(feature))
            .ifEmpty { null }
    }

    /**
     * Subclasses bind content and wire the listener here; both data and listener may be null.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    abstract fun bindWithListener(
        binding: Binding,
        data: DiscoveryContent?,
        listener: SectionCallbacks.Listener?
    )

    private companion object {
        private fun getResourceFilterBy(feature: ModuleType): (DiscoveryItem) -> Boolean {
            // TextList keeps items that have an image or a line color; every other module type
            // needs an image URL.
            return if (feature == ModuleType.ModuleGroup.ListModule.TextList) {
                ImageOrLineFilter
            } else {
                ImageFilter
            }
        }

        private fun zeroLayoutSize(v: View) {
            // Views without layout params are left as they are.
            if (v.layoutParams != null) {
                val layoutParams = v.layoutParams
                layoutParams.width = 0
                layoutParams.height = 0
                // Assigning the params back makes the view apply the new size.
                v.layoutParams = layoutParams
            }
        }

        private fun restoreLayoutSize(v: View) {
            if (v.layoutParams != null) {
                val layoutParams = v.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                v.layoutParams = layoutParams
            }
        }
    }
}
