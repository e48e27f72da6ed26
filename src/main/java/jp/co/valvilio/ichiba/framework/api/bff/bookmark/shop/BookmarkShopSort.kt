/*
 * Sort orders for bookmarked shops; each is a parcelable singleton with a tracking value and an
 * API value.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BookmarkShopSort(
    @Transient
    val trackingValue: Int, val apiValue: Int
) : Parcelable {
    @Parcelize
    object RegisterDateDesc : BookmarkShopSort(1, 1)

    @Parcelize
    object RegisterDateAsc : BookmarkShopSort(2, 2)

    companion object {
        /**
         * Only 2 maps to RegisterDateAsc; parse(1), parse(0) and parse(99) all fall back to
         * RegisterDateDesc.
         */
        fun parse(value: Int) = when (value) {
            RegisterDateAsc.apiValue -> RegisterDateAsc
            else -> RegisterDateDesc
        }
    }
}
