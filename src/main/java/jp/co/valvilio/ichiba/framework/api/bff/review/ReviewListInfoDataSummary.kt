/*
 * Derives average ratings from a review summary. The item average is a count-weighted mean over
 * the rating-level totals. The shop average is the plain mean of the per-detail average strings.
 * Both return null when hasElement is false or the sums come to zero.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import com.valvilio.ecma.openapi.ichiba.models.ReviewListV2InfoDataSummary as ReviewListInfoDataSummary
import jp.co.valvilio.lib.extensions.hasElement

val ReviewListInfoDataSummary.itemReviewAverage: Float?
    get() {
        if (evaluationTotals.hasElement()) {
            val sumScore: Float = evaluationTotals?.fold(0) { sum, totals ->
                // weighted sum of all rating levels
                sum + (totals.evaluationNumber ?: 0) * (totals.count ?: 0)
            }?.toFloat() ?: 0F

            val sumCount: Float = evaluationTotals?.fold(0) { sum, totals ->
                sum + (totals.count ?: 0)
            }?.toFloat() ?: 0F

            // Example: level 5 with count 3 and level 4 with count 1 give 19 / 4 = 4.75; a zero
            // count returns null instead of dividing by zero.
            if (sumCount > 0F && sumScore > 0F) {
                return sumScore / sumCount
            }
        }

        return null
    }

val ReviewListInfoDataSummary.shopReviewAverage: Float?
    get() {
        if (evaluationDetailTotals.hasElement()) {
            // Missing or unparsable avg values add 0 to the sum but still count in the divisor.
            val sumAverage: Float = evaluationDetailTotals?.fold(0.0) { sum, totals ->
                // sum of the shop's average scores
                sum + (totals.avg?.toDoubleOrNull() ?: 0.0)
            }?.toFloat() ?: 0F

            val count: Int = evaluationDetailTotals?.size ?: 1
            if (sumAverage > 0F) {
                return sumAverage / count
            }
        }

        return null
    }
