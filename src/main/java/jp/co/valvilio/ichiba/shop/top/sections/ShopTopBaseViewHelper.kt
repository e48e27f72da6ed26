/*
 * Base class for one shop-top section's view logic: an adapter binds it and forwards attach,
 * recycle and detach events, and it sends a single appear event once the section's root view fits
 * its container. The event's target comes from ShopTopSectionTracker.TrackerTarget.forViewHelper,
 * keyed on the subclass's runtime type. The caller keeps the "already sent" flag and gets the
 * outcome through a callback.
 */
package jp.co.valvilio.ichiba.shop.top.sections

import android.graphics.Rect
import androidx.databinding.ViewDataBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem

abstract class ShopTopBaseViewHelper<Binding : ViewDataBinding> {
    /**
     * Sent as contents_pos in the appear event, so it must be set before tracking; if it is left
     * null, the event carries a null position.
     */
    var position: Int? = null

    /**
     * Looked up again on each read; a null result, as for any subclass not mapped in
     * forViewHelper, turns appear tracking off.
     */
    val appearTarget: String?
        get() {
            return ShopTopSectionTracker.TrackerTarget.forViewHelper(this)?.appearTarget
        }

    open fun onAttach(binding: Binding) {}

    abstract fun bind(
        binding: Binding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: ShopTopAdapterItem?
    )

    open fun onRecycle(binding: Binding) {}

    open fun onDetach() {}

    open fun bindEventListener(
        binding: Binding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
    }

    open fun sendAppearTracking(
        binding: Binding,
        ratTracker: RatTracker,
        shopUrl: String?,
        shopId: Long?
    ): Boolean {
        // No event and a false result when there is no target.
        val target = appearTarget ?: return false
        ratTracker.track(
            ShopTopSectionTracker(
                shopUrl = shopUrl,
                shopId = shopId,
                position = position,
                target = target
            )
        )
        return true
    }

    fun trackAppearIfVisible(
        binding: Binding,
        ratTracker: RatTracker,
        containerRect: Rect,
        shopUrl: String?,
        shopId: Long?,
        appearTrackingSent: Boolean,
        onAppearTrackingUpdated: (Boolean) -> Unit
    ) {
        // The helper stores no sent state, so each call relies on the flag that the caller passes
        // in.
        if (appearTrackingSent) return

        val viewRect = Rect()
        binding.root.getGlobalVisibleRect(viewRect)

        // Track if the container rect contains view rect (i.e view fully visible in container)
        // or if view rect contains container rect (i.e view height too tall to fit in container).
        if (viewRect.contains(containerRect) || containerRect.contains(viewRect)) {
            val sent = sendAppearTracking(binding, ratTracker, shopUrl, shopId)
            // A false result means nothing was tracked, so a caller that stores this value will
            // check again on a later call.
            onAppearTrackingUpdated(sent)
        }
    }
}
