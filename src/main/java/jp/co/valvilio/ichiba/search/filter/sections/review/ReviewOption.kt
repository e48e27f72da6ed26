/*
 * Lists the fixed review thresholds, each pairing a string resource for its label with the Float
 * score it stands for. Instances are Parcelable so they can travel in Intent extras.
 */
package jp.co.valvilio.ichiba.search.filter.sections.review

import android.content.res.Resources
import android.os.Parcelable
import androidx.annotation.StringRes
import jp.co.valvilio.android.R
import kotlinx.parcelize.Parcelize

sealed class ReviewOption(@StringRes val id: Int, val value: Float) : Parcelable {

    fun getLabel(resources: Resources): String = resources.getString(id)

    companion object {
        // Matches by exact Float equality, so 4.5f returns Review45 while 4.49f, 0f or null all
        // fall through to NotSelected.
        fun fromValue(value: Float?) = when (value) {
            Review45.value -> Review45
            Review40.value -> Review40
            Review35.value -> Review35
            Review30.value -> Review30
            else -> NotSelected
        }
    }

    @Parcelize
    object NotSelected : ReviewOption(R.string.search_filter_not_selected, 0f)

    @Parcelize
    object Review45 : ReviewOption(R.string.search_filter_review_4_5, 4.5f)

    @Parcelize
    object Review40 : ReviewOption(R.string.search_filter_review_4_0, 4f)

    @Parcelize
    object Review35 : ReviewOption(R.string.search_filter_review_3_5, 3.5f)

    @Parcelize
    object Review30 : ReviewOption(R.string.search_filter_review_3_0, 3f)
}
