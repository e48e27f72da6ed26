/*
 * Shows a rating bar, an average-rating label and a review count from one inflated layout. Callers
 * push the values in through setRating and setReviewCount.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.valvilio.ichiba.views.databinding.ReviewButtonLayoutBinding

class ReviewButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {
    val binding: ReviewButtonLayoutBinding = ReviewButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRating(rating: Float) {
        binding.ratingBar.rating = rating
        // The same value drives both the stars and the label, which is formatted with the default
        // locale.
        binding.ratingText.text = context.getString(R.string.review_average_format).format(rating)
    }

    fun setReviewCount(count: Int) {
        binding.reviewCount.text = context.getString(R.string.review_button_count_format).format(count)
    }
}
