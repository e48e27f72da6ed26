/*
 * Builds the click-tracking parameters for the cart button on a bookmarked item. The init block
 * fixes the event fields and sets a default checkout conversion of 1. The with* setters add item
 * details and return the same instance, so they can be chained.
 */
package jp.co.valvilio.ichiba.bookmark.item

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam

class BookmarkItemCartButtonTrackerParam : ClickTrackerParam() {
    init {
        this.eventType = "click"
        this.putParam("acc", 101)
        this.putParam("aid", 1)
        this.putParam("ni", 1)
        this.actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
        this.referrer = "bookmark:top_item"
        this.targetElement = "bookmark:top_item.Go.Cart"
        this.putParam("rancode", "")
        withCheckout(1)
    }

    fun withGenreId(genreId: Int): BookmarkItemCartButtonTrackerParam {
        putParam("igenre", genreId)
        return this
    }

    fun withTags(tags: String): BookmarkItemCartButtonTrackerParam {
        putParam("itag", tags)
        return this
    }

    fun withItemId(shopId: Long, itemId: Long): BookmarkItemCartButtonTrackerParam {
        // The item id is sent as a one-element JSON array holding "shop/item", so shopId 12 and
        // itemId 345 give ["12/345"].
        putParam("itemid", JsonArray().apply { add("$shopId/$itemId") })
        return this
    }

    fun withPrice(price: Int): BookmarkItemCartButtonTrackerParam {
        putParam("price", price)
        return this
    }

    fun withShopUrl(shopurl: String): BookmarkItemCartButtonTrackerParam {
        putParam("shopurl", shopurl)
        return this
    }

    /**
     * This returns Unit, so it cannot be chained like the other setters. Each call replaces the
     * whole conversionParams object rather than adding a field to it.
     */
    fun withCheckout(checkout: Int) {
        conversionParams = JsonObject().apply {
            addProperty("checkout", checkout)
        }
    }

    companion object
}
