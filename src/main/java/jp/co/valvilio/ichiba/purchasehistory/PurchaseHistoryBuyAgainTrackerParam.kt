/*
 * Builds click-tracking parameters for the buy-again action on the purchase history top screen.
 * The init block sets the action type, referrer, target element, base values and a checkout
 * conversion of 1; callers then chain the with* methods to add item details.
 */
package jp.co.valvilio.ichiba.purchasehistory

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam

class PurchaseHistoryBuyAgainTrackerParam() : ClickTrackerParam() {
    companion object {}
    init {
        putParam("acc", 101)
        putParam("aid", 1)
        putParam("ni", 1)
        actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
        referrer = "purchase_history:top"
        targetElement = "purchase_history:top.Go.Cart"
        putParam("rancode", "")
        withCheckout(1)
    }

    fun withGenreId(genreId: Int):PurchaseHistoryBuyAgainTrackerParam{
        putParam("igenre", genreId)
        return this
    }

    fun withTags(tags: String):PurchaseHistoryBuyAgainTrackerParam{
        putParam("itag", tags)
        return this
    }

    fun withItemId(shopId: Long, itemId:Long):PurchaseHistoryBuyAgainTrackerParam{
        // Sends the item as a one-element JSON array of shop and item id joined by a slash, e.g.
        // shop 12 and item 345 give ["12/345"].
        putParam("itemid", JsonArray().apply {
            add("$shopId/$itemId")
        })
        return this
    }

    fun withPrice(price: Int):PurchaseHistoryBuyAgainTrackerParam{
        putParam("price", price)
        return this
    }

    fun withShopUrl(shopurl: String):PurchaseHistoryBuyAgainTrackerParam{
        putParam("shopurl", shopurl)
        return this
    }

    /**
     * Returns nothing, so it cannot be chained; each call replaces conversionParams with a new
     * object holding only this checkout value.
     */
    fun withCheckout(checkout: Int) {
        conversionParams = JsonObject().apply {
            addProperty("checkout", checkout)
        }
    }
}
