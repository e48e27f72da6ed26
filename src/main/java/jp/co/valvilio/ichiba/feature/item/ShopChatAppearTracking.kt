/*
 * Fills the tracking parameters for the appearance of the shop chat button. It sets the event
 * type, section, page, target and a constant content position, then adds the item ids given at
 * construction and the shop code.
 */
package jp.co.valvilio.ichiba.feature.item

import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.item.store.state.ShopState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists

class ShopChatAppearTracking(
    private val itemIds: JsonArray,
    private val state: ShopState
) : (TrackingParamBuilder) -> Unit
{
    override fun invoke(trackingParam: TrackingParamBuilder) {
        with(trackingParam) {
            this.eventType = EventType.Appear
            this.section = "shop"
            this.page = ItemFragmentViewModel.screenName()
            this.targetElement = "chat_button.Appear"
            // The content position is a constant and does not depend on any constructor argument.
            this.contentPosition = 100100

            putIfExists("itemid", itemIds)

            // The shopurl key is added only when the shop code is non-null.
            state.shopCode?.let {
                put("shopurl", it)
            }
        }
    }
}
