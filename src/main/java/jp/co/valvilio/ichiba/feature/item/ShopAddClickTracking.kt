/*
 * Fills the tracking parameters for a click on the shop Add control. It sets fixed event fields,
 * the bookmark position and a bookmark conversion parameter, and adds item, shop, genre, price and
 * tag values. These values come from the shop state, the item response and the view model's
 * current store state. Each list-like field is sent as a one-element JsonArray.
 */
package jp.co.valvilio.ichiba.feature.item

import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.item.store.state.BookmarkState
import jp.co.valvilio.ichiba.feature.item.store.state.MinifiedItemResponse
import jp.co.valvilio.ichiba.feature.item.store.state.ShopState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists
import unnamed.BenefitsParamFactory

class ShopAddClickTracking(private val bookmarkPosition: BookmarkState.ItemBookmarkPosition, private val state: ShopState, private val viewModel: ItemFragmentViewModel, private val response: MinifiedItemResponse, private val bookmarkAdded: Boolean) : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        with(trackingParam) {
            this.aid = 2
            this.eventType = EventType.Click
            this.actionType = ActionType.Click
            // The target is the screen name wrapped as "shop:<screen>.Add".
            this.targetElement = "shop:${ItemFragmentViewModel.screenName()}.Add"
            this.targetPosition = intArrayOf(1)
            this.contentPosition = bookmarkPosition.position
            conversionParameter(BookmarkAddConversionTracking(bookmarkAdded))

            val itemIds = JsonArray().apply {
                // The single entry joins shop id and item id with a slash, e.g. shop 12 and item
                // 345 give "12/345".
                add("${state.shopId}/${response.itemId}")
            }
            putIfExists("itemid", itemIds)

            putIfExists("shopurl", state.shopCode)

            val genreIds = JsonArray().apply {
                add(response.genreId)
            }
            putIfExists("igenre", genreIds)

            // The price comes from the view model's current store state, not from the response.
            putIfExists("price", BenefitsParamFactory.getPriceAsInt(viewModel.stateStore.state))

            // When the response has tags, they are joined into one string, so [10, 20, 30] becomes
            // a single element "10/20/30". When the tags are null, itags is null.
            val itags = response.tagsAsIntArray?.let {
                JsonArray().apply {
                    val tmpTags = it.joinToString(separator = "/")
                    add(tmpTags)
                }
            }
            putIfExists("itag", itags)
        }
    }
}
