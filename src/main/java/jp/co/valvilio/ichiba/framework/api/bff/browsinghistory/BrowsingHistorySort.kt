/*
 * Defines the two browsing-history sort orders, each with one code for tracking and a different
 * code for the API; parse maps an API code back to its order.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BrowsingHistorySort(
    val trackingValue: Int,
    val apiValue: Int,
) : Parcelable {
    /**
     * Sort from newest to oldest
     */
    @Parcelize
    object RegisterDateDesc : BrowsingHistorySort(trackingValue = 1, apiValue = 5)

    /**
     * Sort from oldest to newest
     */
    @Parcelize
    object RegisterDateAsc : BrowsingHistorySort(trackingValue = 2, apiValue = 6)

    companion object {
        /**
         * Never returns null: any unknown code falls back to RegisterDateDesc, including 1, which
         * is a tracking value, not an API one.
         */
        fun parse(apiValue: Int): BrowsingHistorySort {
            val result =
                when (apiValue) {
                    RegisterDateDesc.apiValue -> RegisterDateDesc
                    RegisterDateAsc.apiValue -> RegisterDateAsc
                    else -> RegisterDateDesc
                }

            return result
        }
    }
}
