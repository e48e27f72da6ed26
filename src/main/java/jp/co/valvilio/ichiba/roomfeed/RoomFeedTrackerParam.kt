/*
 * Builds the feed page-view parameter, adding recommended items as a JSON array of shop/item
 * strings and an optional tracking tag.
 */
package jp.co.valvilio.ichiba.roomfeed

import com.google.gson.JsonArray
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedItems

import jp.co.valvilio.android.rat.PageViewTrackerParam

class RoomFeedTrackerParam : PageViewTrackerParam() {

    fun setRecommendItemIds(items: List<RoomFeedItems>?) {
        if (items.isNullOrEmpty()) {
            return
        }
        val json = JsonArray()
        // Each item becomes "shopId/itemId", so shop 10 and item 20 give "10/20", and a null ID
        // appears as "null".
        items.map { item ->
            "${item.shopId}/${item.itemId}"
        }.forEach { json.add(it) }

        setCustomElement("ritemid", json)
    }

    fun setTrackingTag(rtg: String?) {
        rtg?.let { putCustomString("rtg", it) }
    }
}
