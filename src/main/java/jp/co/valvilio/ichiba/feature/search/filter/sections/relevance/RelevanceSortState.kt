/*
 * Models the three visibility states of the relevance control, each tied to an integer so it can
 * be stored and later restored through fromValue.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.relevance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RelevanceSortState(val value: Int) : Parcelable {

    @Parcelize
    object ViewGone : RelevanceSortState(value = -1)

    @Parcelize
    object VisibleStateAll : RelevanceSortState(value = 0)

    @Parcelize
    object VisibleStateHigh : RelevanceSortState(value = 1)

    companion object {
        /**
         * Null and any unmatched number, such as 5, map to ViewGone, as does -1.
         */
        fun fromValue(value: Int?) = when (value) {
            VisibleStateAll.value -> VisibleStateAll
            VisibleStateHigh.value -> VisibleStateHigh
            else -> ViewGone
        }
    }
}
