/*
 * Maps each review sort order to its long and short string resources. Each when is an exhaustive
 * expression, so a new ReviewSort value has to be added to both functions before the code
 * compiles.
 */
package unnamed

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.api.bff.review.type.ReviewSort

@StringRes
internal fun ReviewSort.longStringRes(): Int {
    return when (this) {
        ReviewSort.RegistrationTimeDesc -> R.string.review_sort_regist_desc_long
        ReviewSort.EvaluationDesc -> R.string.review_sort_rating_desc_long
        ReviewSort.JudgementDesc -> R.string.review_sort_like_desc_long
    }
}

@StringRes
internal fun ReviewSort.shortStringRes(): Int {
    return when (this) {
        ReviewSort.RegistrationTimeDesc -> R.string.review_sort_regist_desc_short
        ReviewSort.EvaluationDesc -> R.string.review_sort_rating_desc_short
        ReviewSort.JudgementDesc -> R.string.review_sort_like_desc_short
    }
}
