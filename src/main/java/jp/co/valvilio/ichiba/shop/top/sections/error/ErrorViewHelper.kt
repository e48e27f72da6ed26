/*
 * Shows the shop top error widget for an Error item. The title is always set, but the description
 * and retry button appear only when the item carries a message. Tapping retry sends
 * ReloadTopContents through the event listener.
 */
package jp.co.valvilio.ichiba.shop.top.sections.error

import android.view.View
import jp.co.valvilio.android.databinding.ShopTopWidgetErrorBinding
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.show

class ErrorViewHelper : ShopTopBaseViewHelper<ShopTopWidgetErrorBinding>() {

    override fun bind(
        binding: ShopTopWidgetErrorBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: ShopTopAdapterItem?
    ) {
        // Any other item type leaves the views untouched, so they keep whatever state they had
        // before.
        if (data !is ShopTopAdapterItem.Error) {
            return
        }

        binding.error.show()
        binding.errorTitle.setText(data.title)
        binding.errorDescription.setVisibleOrGone(data.message != null)
        binding.retry.setVisibleOrGone(data.message != null)

        // The retry listener is attached only in this branch, matching the visibility set above;
        // with no message the button is gone and keeps any earlier listener.
        data.message?.let { message ->
            binding.errorDescription.setText(message.toInt())
            binding.retry.setOnClickListener { onRetryClick(eventTriggerListener, it) }
        }
    }

    companion object {
        private fun onRetryClick(eventTriggerListener: ShopTopAdapter.EventTriggerListener, view: View) {
            eventTriggerListener.onTrigger(ShopTopEvent.ReloadTopContents)
        }
    }
}
