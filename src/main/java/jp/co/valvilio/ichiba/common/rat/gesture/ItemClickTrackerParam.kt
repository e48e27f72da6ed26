/*
 * Item-level click tracking parameters. On top of ClickTrackerParam, it records item ids, genre,
 * price, counts, tags, and the results of cart, bookmark and checkout actions. Most of these go
 * into params as one-element JSON arrays; the rest are set as custom or conversion values.
 */
package jp.co.valvilio.ichiba.common.rat.gesture

import com.google.gson.JsonArray

open class ItemClickTrackerParam : ClickTrackerParam() {

    /**
     * Sets the list of added items.
     */
    fun addItemList(items: Array<String>) {
        val array = JsonArray()
        items.forEach {
            array.add(it)
        }
        setCustomElement("added_item_list", array)
    }

    fun addRitemIds(items: Array<String>) {
        val array = JsonArray()
        items.forEach {
            array.add(it)
        }
        setCustomElement("ritemid", array)
    }

    /**
     * Sets the number of added items.
     */
    fun setAddedItemCount(count: Int) {
        setCustomNumber("added_item_count", count)
    }

    /**
     * Indicates item which has been added to bookmark
     */
    fun setBookmarkAdd(success: Boolean) {
        val value = if (success) 1 else 0;
        setConversionNumber("bookmark_add", value)
    }

    /**
     * Indicates item which has been added to cart
     */
    fun setCartAdd(finished: Boolean) {
        val value = if (finished) 1 else 0;
        setConversionNumber("cart_add", value)
    }

    /**
     * Indicates whether adding to cart succeeded, with the error code on failure.
     */
    fun setCartStatus(success: Boolean, errorCode: String?) {
        // On failure errorCode is required: "E1" gives "error_E1", and a null code throws
        // NullPointerException.
        val status = if (success) "success" else "error_${errorCode!!}"
        putCustomString("cart_status", status)
    }

    /**
     * Booleans here are sent as conversion numbers, 1 for true and 0 for false, in the same way as
     * setBookmarkAdd and setCartAdd.
     */
    fun setCheckout(isGoToCart: Boolean) {
        val value = if (isGoToCart) 1 else 0;
        setConversionNumber("checkout", value)
    }

    fun setIgenre(igenre: String) {
        val array = JsonArray()
        array.add(igenre)
        putParam("igenre", array)
    }

    /**
     * Stores one combined id; for example shop "a" and item "7" give ["a/7"].
     */
    fun setItemId(shopId: String, itemId: String) {
        val array = JsonArray()
        array.add("$shopId/$itemId")
        putParam("itemid", array)
    }

    fun setItemCount(number: Int) {
        val array = JsonArray()
        array.add(number)
        putParam("ni", array)
    }

    /**
     * Joins the tags with slashes, so [1, 2, 3] gives "1/2/3", and stores the result as a
     * one-element Kotlin array, not a JsonArray. Null sets nothing, while an empty array stores
     * one empty string.
     */
    fun setItemTags(tags: IntArray?) {
        if (tags == null) {
            return
        }

        val sb = StringBuilder()
        for (i in tags.indices) {
            sb.append(tags[i])
            if (i != tags.size - 1) {
                sb.append("/")
            }
        }
        putParam("itag", arrayOf(sb.toString()))
    }

    fun setPrice(price: Double) {
        val array = JsonArray()
        array.add(price)
        putParam("price", array)
    }

    fun setShopUrl(shopCode: String) {
        putParam("shopurl", shopCode)
    }

    companion object
}
