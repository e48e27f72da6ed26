/*
 * Lists item categories as Parcelable singletons, each carrying the string the API uses, and parse
 * maps such a string back.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

sealed class ItemCategory(val apiValue: String) : Parcelable {
    @Parcelize
    object All : ItemCategory("all")

    @Parcelize
    object Ichiba : ItemCategory("ichiba")

    @Parcelize
    object Product : ItemCategory("product")

    companion object {
        /**
         * Matches exactly: a null, differently cased or unknown value gives null.
         */
        fun parse(value: String?): ItemCategory? = when (value) {
            All.apiValue -> All
            Ichiba.apiValue -> Ichiba
            Product.apiValue -> Product
            else -> null
        }
    }
}
