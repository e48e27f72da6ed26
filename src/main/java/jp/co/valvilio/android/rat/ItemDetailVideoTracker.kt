/*
 * Video-event tracker preset with acc 101 and aid 1, made Parcelable. Callers add media and item
 * ids after construction.
 */
package jp.co.valvilio.android.rat

import android.os.Parcelable
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemDetailVideoTracker : RatTrackerParam(), Parcelable {
    init {
        eventType = "video"
        putParam("acc", 101)
        putParam("aid", 1)
    }

    /**
     * The supplier is called once, right away, and its result is stored under "media".
     */
    fun setMedia(updateUrl: () -> JsonObject) {
        putParam("media", updateUrl())
    }

    fun setItemIds(shopid: Long, itemId: Long) {
        // Shop id first, then item id, both as strings: shop 5 and item 9 give ["5","9"].
        val itemIds = JsonArray().apply {
            add(shopid.toString())
            add(itemId.toString())
        }
        putParam("itemId", itemIds)
    }
}
