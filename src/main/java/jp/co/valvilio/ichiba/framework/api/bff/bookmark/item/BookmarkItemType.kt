/*
 * Maps bookmark item kinds to their API numbers as parcelable singletons, and parse maps those
 * numbers back.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BookmarkItemType(
    val apiValue: Int
) : Parcelable {

    /**
     * 「normal item」
     */
    @Parcelize
    object Normal : BookmarkItemType(1)

    /**
     * 「request」
     */
    @Parcelize
    object DocumentRequest : BookmarkItemType(5)

    /**
     * 「Product」
     */
    @Parcelize
    object Product : BookmarkItemType(9)

    companion object {
        /**
         * Null and any number other than 5 or 9, such as 1 or 3, resolve to Normal.
         */
        fun parse(value: Int?) = when (value) {
            DocumentRequest.apiValue -> DocumentRequest
            Product.apiValue -> Product
            else -> Normal
        }
    }
}
