/*
 * Lists the two shop-bookmark sort orders as parcelable singletons, each with its tracking code,
 * Ichiba API code and short and long display strings; parse maps an API code back to its order.
 */
package jp.co.valvilio.ichiba.bff.bookmark.shop

import android.os.Parcelable
import androidx.annotation.StringRes
import jp.co.valvilio.api.app.ichiba.R
import kotlinx.parcelize.Parcelize

/**
 * Available sorting options
 */
sealed class BookmarkShopSort private constructor(
    /** value for tracking event */
    @Transient
    val trackingValue: Int,
    /** value for Ichiba API */
    val apiValue: Int,
    /** short display string */
    @StringRes @Transient
    val shortStringRes: Int,
    /** long display string */
    @StringRes @Transient
    val longStringRes: Int,
) : Parcelable {
    /**
     * Newest registrations first; code 1 for both API and tracking.
     */
    @Parcelize
    object RegisterDateDesc : BookmarkShopSort(
        trackingValue = 1,
        apiValue = 1,
        shortStringRes = R.string.bookmark_sort_regist_desc_short,
        longStringRes = R.string.bookmark_sort_regist_desc_long,
    )
    /**
     * Oldest registrations first; code 2 for both API and tracking.
     */
    @Parcelize
    object RegisterDateAsc : BookmarkShopSort(
        trackingValue = 2,
        apiValue = 2,
        shortStringRes = R.string.bookmark_sort_regist_asc_short,
        longStringRes = R.string.bookmark_sort_regist_asc_long,
    )

    companion object {
        /** Falls back to [RegisterDateDesc] for unknown values */
        @JvmStatic
        fun parse(value: Int): BookmarkShopSort {
            // The API codes differ, so the order here does not matter: parse(2) gives
            // RegisterDateAsc, and parse(0) falls back to RegisterDateDesc.
            return listOfNotNull(
                RegisterDateAsc,
                RegisterDateDesc,
            ).find { it.apiValue == value } ?: RegisterDateDesc
        }
    }

}
