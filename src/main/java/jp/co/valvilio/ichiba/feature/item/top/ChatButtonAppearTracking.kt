/*
 * Fills a tracking builder for an appear event of the shop chat button, using fixed section,
 * target element and position values plus the shop page name from ItemFragmentViewModel.
 */
package jp.co.valvilio.ichiba.feature.item.top

import jp.co.valvilio.ichiba.feature.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

class ChatButtonAppearTracking(
    private val holder: ItemDetailInfoHolder
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.apply {
            eventType = EventType.Appear
            section = "shop"
            page = ItemFragmentViewModel.shopPageName()
            targetElement = "chat_button.Appear"
            contentPosition = 100100
            // itemid goes out as a one-element string array and shopurl as the shop code; each is
            // added only when its value is non-null.
            holder.itemInfoData?.itemId?.let { itemId ->
                put("itemid", arrayOf(itemId.toString()))
            }
            holder.shopInfoData?.shopCode?.let { shopCode ->
                put("shopurl", shopCode)
            }
        }
    }
}
