/*
 * Lists the review-score thresholds offered by detailed search. Each entry's display label is read
 * from a string array by ordinal, so the array order must match the declaration order.
 */
package jp.co.valvilio.ichiba.viewmodels.search.models

import android.content.Context

import jp.co.valvilio.ichiba.common.utils.Stringable
import jp.co.valvilio.ichiba.viewmodels.R

enum class ReviewScoreType(var score: Float) : Stringable {
    NONE(0f),
    ABOVE_FOUR_POINT_FIVE(4.5f),
    ABOVE_FOUR(4f),
    ABOVE_THREE_POINT_FIVE(3.5f),
    ABOVE_THREE(3f);

    override fun toString(context: Context?): String {
        // A null context fails here with a NullPointerException because of !!.
        return context!!.resources.getStringArray(R.array.detailed_search_review_score_options)[this.ordinal]
    }

    companion object {
        /**
         * Matching uses exact float equality, so 4.2f matches no entry and returns NONE.
         */
        fun findByScore(score: Float): ReviewScoreType {
            for (type in values()) {
                if (score == type.score) {
                    return type
                }
            }
            return NONE
        }
    }
}
