/*
 * Serves as the base for helpers that bind one search-result section: subclasses fill the binding
 * in update and may override trackView to report a view. setParentView must run first, because
 * trackIfVisible does nothing while parentView is null. trackIfVisible compares the view's global
 * visible rectangle with the parent's and, on a match, calls trackView. A view id is remembered
 * only when trackView returns true, and each helper instance then skips that id on later calls.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapterItem
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ItemTrackingInfo
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ViewTracking
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu

abstract class BaseViewHelper<Binding : ViewDataBinding> {
    /**
     * Holds the ids of views already reported; since an id is added only after trackView succeeds,
     * a failed attempt is tried again on later calls.
     */
    private val trackedViewIds: MutableSet<Int> = linkedSetOf()
    protected var parentView: ViewGroup? = null

    /**
     * Reads the span count from an integer resource chosen by the view mode.
     */
    fun getSpanCount(context: Context, viewMode: ViewMode): Int {
        val id = when (viewMode) {
            ViewMode.List -> R.integer.search_span_count_list_view
            ViewMode.Grid -> R.integer.search_span_count_grid_view
        }
        return context.resources.getInteger(id)
    }

    fun hide(binding: Binding) {
        binding.root.visibility = View.GONE
    }

    /**
     * Overrides must call super, or parentView stays unset and trackIfVisible never tracks.
     */
    @CallSuper
    open fun setParentView(binding: Binding, parentView: ViewGroup?) {
        this.parentView = parentView
    }

    // Tracks a view once, when it lies fully inside the parent's visible area or covers it.
    fun trackIfVisible(
        viewTracking: ViewTracking,
        ratTracker: RatTracker?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.EventTriggerListener?,
        data: SearchResultAdapterItem
    ) {
        val parent: ViewGroup? = if (!trackedViewIds.contains(viewTracking.viewId)) parentView else null
        parent?.let { parentView ->
            val parentVisibleRect = Rect().also {
                parentView.getGlobalVisibleRect(it)
            }

            val visibleRect = viewTracking.visibleRect

            // Example: a parent rect (0,0,1080,1920) contains a view rect (0,200,1080,600), so the
            // view passes; a view rect that encloses the parent passes the second test.
            if (parentVisibleRect.contains(visibleRect) || visibleRect.contains(parentVisibleRect)) {
                if (trackView(viewTracking, ratTracker, trackingInfo, listener, data)) {
                    trackedViewIds.add(viewTracking.viewId)
                }
            }
        }
    }

    fun show(binding: Binding) {
        binding.root.visibility = View.VISIBLE
    }

    abstract fun update(
        binding: Binding,
        ratTracker: RatTracker?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.EventTriggerListener?,
        commonPopupMenu: CommonPopupMenu?,
        dispatcher: StoreDispatcher?,
        data: SearchResultAdapterItem
    )

    open fun trackView(
        viewTracking: ViewTracking,
        ratTracker: RatTracker?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.EventTriggerListener?,
        data: SearchResultAdapterItem
    ): Boolean = false
}
