/*
 * Models the two browsing-history sort orders, each pairing a tracking code and an API code with
 * short and long label resources; parse turns an API code back into an order.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory

import android.os.Parcelable
import androidx.annotation.StringRes
import jp.co.valvilio.api.app.ichiba.R
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmStatic
import kotlin.jvm.Transient

sealed class BrowsingHistorySort(
    val trackingValue: Int,
    val apiValue: Int,
    @StringRes @Transient val shortStringRes: Int,
    @StringRes @Transient val longStringRes: Int,
) : Parcelable {
    @Parcelize
    object RegisterDateAsc : BrowsingHistorySort(
        2,
        6,
        R.string.browsing_history_sort_regist_asc_short,
        R.string.browsing_history_sort_regist_asc_long,
    )

    @Parcelize
    object RegisterDateDesc : BrowsingHistorySort(
        1,
        5,
        R.string.browsing_history_sort_regist_desc_short,
        R.string.browsing_history_sort_regist_desc_long,
    )

    companion object {
        @JvmStatic
        fun parse(apiValue: Int) = when (apiValue) {
            RegisterDateAsc.apiValue -> RegisterDateAsc
            else -> RegisterDateDesc
        }
    }
}
