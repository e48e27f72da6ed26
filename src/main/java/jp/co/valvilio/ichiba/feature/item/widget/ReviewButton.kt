/*
 * A review button that shows a review count and an average rating, both as stars and as formatted
 * text. The Int and Float setters format their values through string resources, then pass the
 * result to the String setters.
 */
package jp.co.valvilio.ichiba.feature.item.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ReviewButtonBinding
import unnamed.R

@IgnoreTestReportGenerated(reason = "It is UI related")
internal class ReviewButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ReviewButtonBinding =
        ReviewButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun setReviewCount(count: Int) {
        val reviewCount = context.getString(
            R.string.review_button_count_format,
            count
        )
        setReviewCount(reviewCount)
    }

    fun setReviewCount(text: String?) {
        binding.reviewCount.text = text
    }

    fun setRating(rating: Float) {
        binding.ratingBar.rating = rating
        // One rating value drives both the star bar and its text, so the two stay in step unless
        // setRatingText is later called directly.
        setRatingText(context.getString(R.string.review_average_format, rating))
    }

    fun setRatingText(text: String?) {
        binding.ratingText.text = text
    }
}
