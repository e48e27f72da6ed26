/*
 * Pairs each review sort option with the string the API expects and two string resources for its
 * short and long labels. parse maps an API string back to the matching object, which makes the
 * option easy to pass between screens as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.review.type

import android.os.Parcelable
import androidx.annotation.StringRes
import jp.co.valvilio.api.app.ichiba.R
import kotlinx.parcelize.Parcelize

sealed class ReviewSort(
    val apiValue: String,
    @Transient @StringRes val shortStringRes: Int,
    @Transient @StringRes val longStringRes: Int
) : Parcelable {
    @Parcelize
    object RegistrationTimeDesc : ReviewSort(
        apiValue = "-regtime",
        shortStringRes = R.string.review_sort_regist_desc_short,
        longStringRes = R.string.review_sort_regist_desc_long
    )

    @Parcelize
    object EvaluationDesc : ReviewSort(
        apiValue = "-evaluation",
        shortStringRes = R.string.review_sort_rating_desc_short,
        longStringRes = R.string.review_sort_rating_desc_long
    )

    @Parcelize
    object JudgementDesc : ReviewSort(
        apiValue = "-judgment",
        shortStringRes = R.string.review_sort_like_desc_short,
        longStringRes = R.string.review_sort_like_desc_long
    )

    companion object {
        /**
         * Matching is exact, so "-regtime" gives RegistrationTimeDesc, while "regtime" without the
         * minus, null or any other string gives null. Callers must therefore handle the null
         * result themselves.
         */
        fun parse(value: String?): ReviewSort? {
            val valueOfCondition = when (value) {
                RegistrationTimeDesc.apiValue -> RegistrationTimeDesc
                EvaluationDesc.apiValue -> EvaluationDesc
                JudgementDesc.apiValue -> JudgementDesc
                else -> null
            }
            return valueOfCondition
        }
    }
}
