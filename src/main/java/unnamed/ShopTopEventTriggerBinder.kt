/*
 * Binds event triggers for a top page content item. bindItem has an empty body, so binding this
 * item attaches no listener and changes no view.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem

class ShopTopEventTriggerBinder : TrackingBindingItem<ContentPageBinding>() {
    override fun bindItem(
        binding: ContentPageBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
    }
}
