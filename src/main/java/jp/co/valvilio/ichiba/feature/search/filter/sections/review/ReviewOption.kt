/*
 * Lists the fixed minimum review scores the filter offers, each a parcelable object that pairs a
 * string resource for its label with the float used as the score.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.review

import android.content.res.Resources
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import unnamed.StringResourceIds17

sealed class ReviewOption(@StringRes val labelRes: Int, val value: Float) :
    Parcelable {

    @Parcelize
    object NotSelected : ReviewOption(StringResourceIds17.search_filter_not_selected, 0.0f)

    @Parcelize
    object Review45 : ReviewOption(StringResourceIds17.search_filter_review_4_5, 4.5f)

    @Parcelize
    object Review40 : ReviewOption(StringResourceIds17.search_filter_review_4_0, 4.0f)

    @Parcelize
    object Review35 : ReviewOption(StringResourceIds17.search_filter_review_3_5, 3.5f)

    @Parcelize
    object Review30 : ReviewOption(StringResourceIds17.search_filter_review_3_0, 3.0f)

    fun getLabel(resources: Resources): String = resources.getString(labelRes)

    companion object {
        /**
         * Matches by exact float equality, so only 4.5, 4.0, 3.5 and 3.0 map to a score, and null,
         * 0.0 or any other value such as 4.2 falls back to NotSelected.
         */
        fun fromValue(value: Float?): ReviewOption {
            return when (value) {
                Review45.value -> Review45
                Review40.value -> Review40
                Review35.value -> Review35
                Review30.value -> Review30
                else -> NotSelected
            }
        }
    }
}
