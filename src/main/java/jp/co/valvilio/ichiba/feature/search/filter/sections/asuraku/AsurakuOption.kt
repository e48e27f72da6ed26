/*
 * Lists the delivery choices as parcelable singletons, each pairing a label string resource with
 * the Int that AsurakuFilter stores. fromValue turns any Int, including null or unknown values,
 * back into an option.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku


import unnamed.R
import android.content.res.Resources
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
sealed class AsurakuOption(
    @StringRes val stringId: Int,
    val value: Int
) : Parcelable {
    @Parcelize
    object NotSelected : AsurakuOption(R.string.search_filter_not_selected, 0)

    @Parcelize
    object Tomorrow :
        AsurakuOption(R.string.search_filter_asuraku_arrive_tomorrow, 1)

    @Parcelize
    object AfterTomorrow : AsurakuOption(
        R.string.search_filter_asuraku_arrive_day_after_tomorrow,
        2
    )

    fun getLabel(resources: Resources): String = resources.getString(this.stringId)

    companion object {
        /**
         * Null, 0 or any value other than 1 and 2 yields NotSelected; for example, 5 maps to
         * NotSelected.
         */
        fun fromValue(value: Int?): AsurakuOption {
            return when (value) {
                Tomorrow.value -> Tomorrow
                AfterTomorrow.value -> AfterTomorrow
                else -> NotSelected
            }
        }
    }
}
