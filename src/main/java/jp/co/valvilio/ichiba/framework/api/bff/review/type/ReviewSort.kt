/*
 * Maps sort strings to three Parcelable singletons and back through apiValue, keeping each object
 * paired with its exact query string.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReviewSort(val apiValue: String) : Parcelable {
    @Parcelize
    object EvaluationDesc : ReviewSort("-evaluation")

    @Parcelize
    object RegistrationTimeDesc : ReviewSort("-regtime")

    @Parcelize
    object JudgementDesc : ReviewSort("-judgment")

    companion object {
        /**
         * Matching is exact and case-sensitive: "-regtime" gives RegistrationTimeDesc, while
         * "regtime" without the dash, any other string or null gives null. The three values
         * differ, so branch order has no effect.
         */
        fun parse(value: String?): ReviewSort? {
            return when (value) {
                RegistrationTimeDesc.apiValue -> RegistrationTimeDesc
                EvaluationDesc.apiValue -> EvaluationDesc
                JudgementDesc.apiValue -> JudgementDesc
                else -> null
            }
        }
    }
}
