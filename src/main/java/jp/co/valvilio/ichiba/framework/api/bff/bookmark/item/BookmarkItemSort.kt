/*
 * Defines the five sort orders for bookmarked items as parcelable singletons, each carrying a
 * tracking number and a number sent to the API, and parse turns an API number back into its order.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BookmarkItemSort(
    @Transient val trackingValue: Int,
    val apiValue: Int
) : Parcelable {

    /**
     * 「更新日の新しい順」
     */
    @Parcelize
    object UpdateDateDesc : BookmarkItemSort(0, 0)

    /**
     * 「登録日の新しい順」
     */
    @Parcelize
    object RegisterDateDesc : BookmarkItemSort(1, 1)

    /**
     * 「登録日の古い順」
     */
    @Parcelize
    object RegisterDateAsc : BookmarkItemSort(2, 2)

    /**
     * 「価格の安い順」
     */
    @Parcelize
    object PriceAsc : BookmarkItemSort(3, 3)

    /**
     * 「価格の高い順」
     */
    @Parcelize
    object PriceDesc : BookmarkItemSort(4, 4)

    companion object {
        /**
         * Any unmatched value, including unknown numbers, falls back to UpdateDateDesc, so
         * parse(7) returns UpdateDateDesc.
         */
        fun parse(value: Int) = when (value) {
            RegisterDateDesc.apiValue -> RegisterDateDesc
            RegisterDateAsc.apiValue -> RegisterDateAsc
            PriceAsc.apiValue -> PriceAsc
            PriceDesc.apiValue -> PriceDesc
            else -> UpdateDateDesc
        }
    }
}
