/*
 * Parcelable asuraku choices, each pairing a string resource label with the number stored in
 * AsurakuFilter and search history.
 */
package jp.co.valvilio.ichiba.search.filter.sections.asuraku

import android.content.res.Resources
import android.os.Parcelable
import androidx.annotation.StringRes
import jp.co.valvilio.android.R
import kotlinx.parcelize.Parcelize

sealed class AsurakuOption(@StringRes val stringId: Int, val value: Int) : Parcelable {
    /**
     * The label is resolved on each call from the given Resources.
     */
    fun resolveLabel(resources: Resources) = resources.getString(stringId)

    @Parcelize
    object NotSelected : AsurakuOption(R.string.search_filter_not_selected, 0)

    @Parcelize
    object Tomorrow : AsurakuOption(R.string.search_filter_asuraku_arrive_tomorrow, 1)

    @Parcelize
    object AfterTomorrow : AsurakuOption(R.string.search_filter_asuraku_arrive_day_after_tomorrow, 2)

    companion object {
        // Unknown or null values fall back to NotSelected, e.g. fromValue(5) and fromValue(null)
        // both give NotSelected.
        fun fromValue(value: Int?) = when (value) {
            Tomorrow.value -> Tomorrow
            AfterTomorrow.value -> AfterTomorrow
            else -> NotSelected
        }
    }
}
