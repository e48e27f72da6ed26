/*
 * Extension helpers over the generated review-list models. They pull the review info, its reviews
 * and its summary out of a response, turn a review's string age, sex and buy flag into typed
 * values, and compute item and shop rating averages from the summary. Each lookup returns null as
 * soon as any link in the chain is missing, and both averages return null rather than zero when
 * there is nothing to average.
 */
package jp.co.valvilio.ichiba.bff.review

import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoData
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataReviews
import com.valvilio.ecma.openapi.ichiba.models.ReviewListInfoDataSummary
import com.valvilio.ecma.openapi.ichiba.models.ReviewListResponse
import jp.co.valvilio.ichiba.api.common.AgeGroup
import jp.co.valvilio.ichiba.api.common.kotlin.isNotNullOrEmpty
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.review.type.ReviewUser

/**
 * A missing or non-numeric age string reaches AgeGroup.fromAge as null; the same parsing applies
 * to sex below.
 */
fun ReviewListInfoDataReviews.getAgeGroup() = AgeGroup.fromAge(age?.toIntOrNull())

fun ReviewListInfoDataReviews.getGender() = Gender.fromApiValue(sex?.toIntOrNull())

// Weighted mean of the evaluation numbers, weighted by their counts.
val ReviewListInfoDataSummary.itemReviewAverage: Float?
    get() {
        if (evaluationTotals.isNotNullOrEmpty()) {
            val weightedSum = evaluationTotals.orEmpty().sumBy {
                (it.evaluationNumber ?: 0) * (it.count ?: 0)
            }.toFloat()
            val count = evaluationTotals.orEmpty().sumBy { it.count ?: 0 }.toFloat()
            // Example: five stars counted twice and three stars once give 13 / 3 ≈ 4.33. All-zero
            // or missing counts give null instead of a division by zero.
            if (count > 0f && weightedSum > 0f) {
                return weightedSum / count
            }
        }
        return null
    }

fun ReviewListResponse.getReviewListInfo(): ReviewListInfoData? = body?.reviewListInfo?.data

fun ReviewListResponse.getReviews(): List<ReviewListInfoDataReviews>? = getReviewListInfo()?.reviews

// Mean of the per-category averages; unparsable averages count as 0.
val ReviewListInfoDataSummary.shopReviewAverage: Float?
    get() {
        if (evaluationDetailTotals.isNotNullOrEmpty()) {
            // The divisor is the full list size, so entries with unparsable averages still count.
            // For example, "4.0", "x" and "3.0" give 7 / 3 ≈ 2.33.
            val count = evaluationDetailTotals?.size ?: 1
            val sum = evaluationDetailTotals.orEmpty()
                .sumByDouble { it.avg?.toDoubleOrNull() ?: 0.0 }
                .toFloat()
            // If every average is zero or unparsable, the result is null.
            if (sum > 0f) {
                return sum / count
            }
        }
        return null
    }

fun ReviewListResponse.getSummary(): ReviewListInfoDataSummary? = getReviewListInfo()?.summary

fun ReviewListInfoDataReviews.getUser(): ReviewUser? = ReviewUser.parse(buyFlag)
