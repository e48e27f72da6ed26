package jp.co.valvilio.ichiba.item.iteminfo.sections

import android.graphics.Rect

import androidx.databinding.ViewDataBinding

import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.analytics.rat.RatInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.store.ItemDetailStore

/**
 * This class characterizes the way Item Info Section is bound to data
 */
abstract class BaseViewHelper<Binding : ViewDataBinding> {
    /**
     * Binds the section's data and event listener to the view.
     */
    abstract fun bindView(
        binding: Binding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    )

    /**
     * Set to true once onImpression reports success. After that checkVisibility does nothing, so
     * an impression fires at most once per helper.
     */
    private var hasBeenVisible = false

    open fun onBeforeBind(binding: Binding) {}

    open fun onAfterBind(binding: Binding) {}

    open fun onAttached(binding: Binding) {}

    open fun onDetached(binding: Binding) {}

    /**
     * Return true only when the impression was recorded. Returning false lets later checks try
     * again.
     */
    protected open fun onImpression(binding: Binding, ratTracker: RatTracker?): Boolean = false

    open fun trackRatEvent(ratTracker: RatTracker, ratInfoEvent: RatInfoEvent, infoHolder: ItemDetailInfoHolder) = Unit

    /**
     * This method does a local check of View Visibility. Can be used to determine impression.
     */
    fun checkVisibility(
        binding: Binding,
        ratTracker: RatTracker?,
        containerRect: Rect
    ) {
        if (hasBeenVisible.not()) {
            val visibleRect = Rect()
            binding.root.getGlobalVisibleRect(visibleRect)
            // The view counts as visible only when one rect fully contains the other. A view
            // partly clipped by the container does not count.
            if (visibleRect.contains(containerRect) || containerRect.contains(visibleRect)) {
                hasBeenVisible = onImpression(binding, ratTracker)
            }
        }
    }
}
