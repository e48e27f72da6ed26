/*
 * Holds the visibility state of the relevance sort control as an int code, and fromValue turns a
 * stored code back into its singleton.
 */
package jp.co.valvilio.ichiba.search.filter.sections.relevance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RelevanceSortState(val value: Int) : Parcelable {
    companion object {
        // Unknown or null values fall back to ViewGone.
        fun fromValue(value: Int?): RelevanceSortState = when (value) {
            // For example, fromValue(1) gives VisibleStateHigh, while fromValue(-1), fromValue(5)
            // or null all give ViewGone.
            VisibleStateAll.value -> VisibleStateAll
            VisibleStateHigh.value -> VisibleStateHigh
            else -> ViewGone
        }
    }

    @Parcelize
    object ViewGone : RelevanceSortState(value = -1)

    @Parcelize
    object VisibleStateAll : RelevanceSortState(value = 0)

    @Parcelize
    object VisibleStateHigh : RelevanceSortState(value = 1)
}
