/*
 * Binds the error row of the shop item list. It shows the container and title, shows the
 * description only when a message exists, and shows the retry button only when a message exists
 * and showRetryButton is set. Tapping retry sends ShopItemListState.Cleared to the listener.
 */
package unnamed

import android.view.View
import jp.co.valvilio.ichiba.feature.search.shopitemlist.ShopItemListState
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListAdapter
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ErrorViewHelper : BindingItemBase<ErrorBinding>() {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(
        binding: ErrorBinding,
        trackingRepository: TrackingRepository?,
        listener: ShopItemListAdapter.EventListener?,
        viewMode: ViewMode,
        data: ShopItemListItem,
    ) {
        // Any other item type leaves the binding unchanged.
        if (data !is ShopItemListItem.Error) return

        binding.error.visibility = View.VISIBLE
        binding.errorTitle.setText(data.title)
        binding.errorDescription.visibleElseGone(data.message != null)
        // Both conditions are needed: with showRetryButton true but a null message, the button
        // stays gone.
        binding.retry.visibleElseGone(data.showRetryButton && data.message != null)
        data.message?.let {
            binding.errorDescription.setText(it)
            // The retry handler is set only when there is a message, which is also the only case
            // where the button can be visible.
            binding.retry.onClick { listener?.onEvent(ShopItemListState.Cleared) }
        }
    }
}
