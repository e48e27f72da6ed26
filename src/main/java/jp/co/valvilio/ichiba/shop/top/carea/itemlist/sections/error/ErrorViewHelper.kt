/*
 * Fills the error layout from an Error item. It always shows the container and title, and only
 * when a message exists it shows the description and a retry button that asks for a reload.
 */
package jp.co.valvilio.ichiba.shop.top.carea.itemlist.sections.error

import jp.co.valvilio.android.databinding.ShopTopErrorBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.ItemListEvent
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview.ItemListAdapter
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview.ItemListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.sections.BaseViewHelper
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.show

class ErrorViewHelper : BaseViewHelper<ShopTopErrorBinding>() {
    override fun bind(
        binding: ShopTopErrorBinding,
        tracker: RatTracker?,
        eventTriggerListener: ItemListAdapter.EventTriggerListener?,
        viewMode: ViewMode,
        data: ItemListAdapterItem
    ) {
        // Any other kind of item returns at once and leaves the binding unchanged.
        if (data !is ItemListAdapterItem.Error) {
            return
        }

        binding.error.show()
        binding.errorTitle.setText(data.title)
        // The description and retry button hide together when message is null, so retry is offered
        // only alongside a message.
        binding.errorDescription.setVisibleOrGone(data.message != null)
        binding.retry.setVisibleOrGone(data.message != null)
        data.message?.also {
            binding.errorDescription.setText(it)
            // The event carries no payload. If eventTriggerListener is null, a tap on retry does
            // nothing.
            binding.retry.setOnClickListener {
                eventTriggerListener?.onEvent(ItemListEvent.ReloadResult)
            }
        }
    }
}
