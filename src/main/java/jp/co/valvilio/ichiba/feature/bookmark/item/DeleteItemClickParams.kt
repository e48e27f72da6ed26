/*
 * Fills a tracking builder for the delete click on a bookmarked item. Event, action, referrer and
 * target fields are fixed, while the item id, price and shop list come from the item's bookmark.
 * The list position travels separately, through a nested conversion lambda handed to the builder.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item

import jp.co.valvilio.ichiba.feature.bookmark.item.recyclerview.BookmarkItemAdapterItem
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.putIfExists

internal class DeleteItemClickParams(
    private val item: BookmarkItemAdapterItem,
    private val position: Int
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.apply {
            eventType = EventType.Click
            actionType = ActionType.Click
            referrer = TrackingUtil.createReferrer("bookmark", "top_item")
            targetElement = TrackingUtil.createTargetElement("bookmark", "top_item", "Delete")

            // The item id is "shopId/itemId", so shop 12 and item 345 give "12/345".
            putIfExists("itemid", gsonArrayOf("${item.bookmark.shopId}/${item.bookmark.itemId}"))
            putIfExists("price", item.bookmark.latestPrice)
            // shopidlist gets a one-element array only when shopId is non-null; otherwise null is
            // passed.
            putIfExists("shopidlist", item.bookmark.shopId?.let { gsonArrayOf(it) })

            conversionParameter(BookmarkDeleteConversionParams(position))
        }
    }

    /**
     * Invoking this delegates to addConversionParameters, which records the position fixed at
     * construction under bookmark_delete.
     */
    class BookmarkDeleteConversionParams(private val position: Int) : (HashMapParameter) -> Unit {
        override fun invoke(conversionParameter: HashMapParameter) {
            addConversionParameters(conversionParameter)
        }

        fun addConversionParameters(conversionParameter: HashMapParameter) = with(conversionParameter) {
            putIfExists("bookmark_delete", position)
        }
    }
}
