/*
 * Custom star rating view that draws maxRating ImageViews into an inflated layout and picks each
 * star's drawable from the current rating and the design flag. Settings are read from XML
 * attributes once, in init. After that, assigning rating notifies the listener and rebuilds every
 * star through notifyDataSetChanged. Unless isIndicator is set, clicking a star assigns its
 * position as the new whole-number rating.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.databinding.WidgetRatingBarBinding
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.util.ViewUtil

class RatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetRatingBarBinding

    private var isIndicator = DEFAULT_IS_INDICATOR

    private var maxRating = DEFAULT_MAX_RATING

    private var starSize = DEFAULT_STAR_SIZE.toFloat()

    private var useNewDesign = DEFAULT_USE_NEW_DESIGN

    /**
     * Every assignment fires the listener with a null bar and fromUser false, including
     * assignments from a star click, and then redraws.
     */
    var rating = DEFAULT_RATING
        set(value) {
            field = value
            ratingBarChangeListener?.onRatingChanged(null, value, false)
            notifyDataSetChanged()
        }

    var ratingBarChangeListener: android.widget.RatingBar.OnRatingBarChangeListener? = null

    init {
        binding = WidgetRatingBarBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.RatingBar,
                defStyleAttr,
                0
            )

            maxRating = typedArray.getInt(R.styleable.RatingBar_maxRating, DEFAULT_MAX_RATING)
            // This assignment already rebuilds the stars, but with the default size, indicator and
            // design values, because those are only read on the following lines.
            rating = typedArray.getFloat(R.styleable.RatingBar_rating, DEFAULT_RATING)
            starSize =
                typedArray.getInt(R.styleable.RatingBar_starSize, DEFAULT_STAR_SIZE).toFloat()
            isIndicator = typedArray.getBoolean(R.styleable.RatingBar_isIndicator, DEFAULT_IS_INDICATOR)
            useNewDesign = typedArray.getBoolean(R.styleable.RatingBar_useNewDesign, DEFAULT_USE_NEW_DESIGN)

            typedArray.recycle()
            // Rebuilds again so the stars reflect every attribute read above. Without attrs,
            // nothing is built until rating is assigned or this method is called.
            notifyDataSetChanged()
        }
    }

    fun notifyDataSetChanged() {
        // Clears the old stars first so repeated calls don't append duplicates. A maxRating of
        // zero or less leaves the bar empty.
        binding.root.removeAllViews()
        (1..maxRating).forEach { position ->
            val imageView = ImageView(context)
            imageView.layoutParams = LinearLayoutCompat.LayoutParams(ViewUtil.dpToPx(starSize).toInt(), ViewUtil.dpToPx(starSize).toInt())
            // In the new design, a rating of zero or less makes every star Inactive. Otherwise the
            // fractional part f of the rating decides the last star: below .25 gives Empty, .25 to
            // .749 gives HalfFilled, and above .749 gives Filled. For example, with rating 2.5,
            // star 3 passes 3.25 <= 3.5 <= 3.749 and is half filled, stars 1 and 2 are Filled, and
            // stars 4 and 5 are past 3 and are Empty.
            val type = when {
                rating <= 0 && useNewDesign -> RatingStarType.Inactive

                position > rating.toInt() + 1 -> if (useNewDesign) RatingStarType.Empty else RatingStarType.OldEmpty
                else -> {
                    when {
                        position + .25f <= rating + 1f && rating + 1f <= position + .749f -> if (useNewDesign) RatingStarType.HalfFilled else RatingStarType.OldHalfFilled
                        rating + 1f > position + .749f -> if (useNewDesign) RatingStarType.Filled else RatingStarType.OldFilled
                        else -> if (useNewDesign) RatingStarType.Empty else RatingStarType.OldEmpty
                    }
                }
            }

            imageView.setImageResource(type.drawableRes)
            if (!isIndicator) {
                imageView.onClick {
                    rating = position.toFloat()
                }
            }
            binding.root.addView(imageView)
        }
    }

    companion object {

        private const val DEFAULT_RATING = 0f

        private const val DEFAULT_MAX_RATING = 5

        private const val DEFAULT_STAR_SIZE = 12

        private const val DEFAULT_IS_INDICATOR = true

        private const val DEFAULT_USE_NEW_DESIGN = false
    }
}
