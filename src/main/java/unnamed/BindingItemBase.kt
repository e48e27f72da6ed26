package unnamed

import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListAdapter
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode

/**
 * Fills one row binding of the shop item list from its item; each row type has its own helper,
 * which ignores items of other types.
 */
abstract class BindingItemBase<T : ViewBinding> {
    abstract fun bind(
        binding: T,
        trackingRepository: TrackingRepository?,
        listener: ShopItemListAdapter.EventListener?,
        viewMode: ViewMode,
        data: ShopItemListItem
    )
}
