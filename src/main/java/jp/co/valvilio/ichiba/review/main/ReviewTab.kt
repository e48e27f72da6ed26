/*
 * Lists the two review tabs, each with a string key and the fragment class that renders it. The
 * values are Parcelable so a tab can be passed as an intent extra. parse maps a key back to its
 * tab.
 */
package jp.co.valvilio.ichiba.review.main

import android.os.Parcelable
import jp.co.valvilio.ichiba.review.item.ReviewItemFragment
import jp.co.valvilio.ichiba.review.shop.ReviewShopFragment
import kotlinx.parcelize.Parcelize

sealed class ReviewTab(
    val value: String,
    val fragmentClass: Class<*>
) : Parcelable {
    @Parcelize
    object Item : ReviewTab("item", ReviewItemFragment::class.java)

    @Parcelize
    object Shop : ReviewTab("shop", ReviewShopFragment::class.java)

    companion object {
        /**
         * Matching is exact. Null, or any string other than "item" or "shop", gives null.
         */
        fun parse(value: String?): ReviewTab? {
            return when (value) {
                Item.value -> Item
                Shop.value -> Shop
                else -> null
            }
        }
    }
}
