/*
 * Maps each of the two register-date sort orders to a string resource id, in a long and a short
 * label variant, with each when covering both values.
 */
package unnamed

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistorySort

@StringRes
internal fun BrowsingHistorySort.getLongLabelRes() = when(this) {
    BrowsingHistorySort.RegisterDateAsc -> R.string.browsing_history_sort_regist_asc_long
    BrowsingHistorySort.RegisterDateDesc -> R.string.browsing_history_sort_regist_desc_long
}

@StringRes
internal fun BrowsingHistorySort.getShortLabelRes() = when(this) {
    BrowsingHistorySort.RegisterDateAsc -> R.string.browsing_history_sort_regist_asc_short
    BrowsingHistorySort.RegisterDateDesc -> R.string.browsing_history_sort_regist_desc_short
}
