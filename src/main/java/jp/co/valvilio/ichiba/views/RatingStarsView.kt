/*
 * Shows a row of five star images drawn from a layer list that holds empty, half and full star
 * drawables. The constructor inflates the layout, reads the optional XML attributes and stores the
 * three layers on the shared StarIcon objects, then draws the row. Any change to rating or
 * userEditable redraws all five stars. StarIcon.iconForRating turns the rating and a star position
 * into one icon. When the view is editable, tapping star n sets the rating to n, which redraws the
 * row and notifies the listener.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.ichiba.views.databinding.RatingStarsViewBinding

class RatingStarsView : FrameLayout {

    lateinit var binding: RatingStarsViewBinding
    lateinit var drawableList: LayerDrawable

    /**
     * The setter redraws the row and sets the accessibility text to the number. It then calls the
     * listener with a null RatingBar and fromUser set to true, even when the rating was set from
     * code.
     */
    var rating: Float = 0f
        set(value) {
            field = value
            refreshStars()
            contentDescription = value.toString()
            onRatingBarChangeListener?.onRatingChanged(null, rating, true)
        }

    /**
     * Setting this redraws the row, which adds or removes the click listeners on the stars.
     */
    private var userEditable: Boolean = false
        set(value) {
            field = value
            refreshStars()
        }

    /**
     * Width and height in pixels for each star; the default of 12 is raw pixels, not dp.
     */
    private var starSize: Int = 12

    var onRatingBarChangeListener: RatingBar.OnRatingBarChangeListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null,
                defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.rating_stars_view, this, true)

        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs,
                    R.styleable.RatingStarsView, defStyleAttr, 0)
            try {
                // findDrawableByLayerId returns null for a missing layer id, so that star state
                // then shows no image.
                drawableList = (typedArray.getDrawable(R.styleable.RatingStarsView_ratingDrawableList)
                        ?: ContextCompat.getDrawable(context, R.drawable.ic_rating_stars_layers)) as LayerDrawable
                // StarIcon cases are shared objects, so these drawables apply to every
                // RatingStarsView. When attrs is null the default list is used if none is set yet.
                StarIcon.Empty.drawable = drawableList.findDrawableByLayerId(R.id.empty)
                StarIcon.Half.drawable = drawableList.findDrawableByLayerId(R.id.half)
                StarIcon.Full.drawable = drawableList.findDrawableByLayerId(R.id.full)
                userEditable = typedArray.getBoolean(R.styleable.RatingStarsView_userEditable, false)
                starSize = typedArray.getDimensionPixelSize(R.styleable.RatingStarsView_starSize, 12)

            } finally {
                typedArray.recycle()
            }
        } else {
            drawableList = ContextCompat.getDrawable(context, R.drawable.ic_rating_stars_layers) as LayerDrawable
            // A view built without attrs keeps any drawables an earlier view has already stored on
            // the shared objects.
            if (StarIcon.Empty.drawable == null) {
                StarIcon.Empty.drawable = drawableList.findDrawableByLayerId(R.id.empty)
                StarIcon.Half.drawable = drawableList.findDrawableByLayerId(R.id.half)
                StarIcon.Full.drawable = drawableList.findDrawableByLayerId(R.id.full)
            }
        }
        // In the attrs branch the userEditable setter has already redrawn once, before starSize
        // was read, so this pass applies the final size.
        refreshStars()
    }

    fun refreshStars() {
        for (i in 1..5) {
            val view = when (i) {
                1 -> binding.star1
                2 -> binding.star2
                3 -> binding.star3
                4 -> binding.star4
                5 -> binding.star5
                else -> null
            }
            view?.let {
                view.setImageDrawable(StarIcon.iconForRating(rating, i).drawable)
                view.layoutParams.width = starSize
                view.layoutParams.height = starSize
                // The layout params are changed in place, so a new layout pass must be requested.
                view.requestLayout()
                if (userEditable) {
                    view.setOnClickListener {
                        // A tap always sets a whole number, so half ratings come only from code.
                        rating = i.toFloat()
                    }
                } else {
                    view.apply {
                        setOnClickListener(null)
                        isClickable = false
                    }

                }
            }

        }
    }

    sealed class StarIcon(var drawable: Drawable? = null) {

        object Empty : StarIcon()

        object Half : StarIcon()

        object Full : StarIcon()

        companion object {
            // Picks the icon for the 1-based star [index] at the given rating.
            fun iconForRating(rating: Float, index: Int): StarIcon {
                // Star index is full when rating >= index - 0.25 and half when rating is about
                // index - 0.75 to index - 0.25. For rating 2.5: star 2 gets 3.5 >= 2.75, so Full;
                // star 3 gets 3.5 in 3.25..3.749, so Half; star 4 fails 4 <= 3, so Empty.
                return if (index <= rating.toInt() + 1) {
                    when (rating + 1) {
                        in (index + .25f)..(index + .749f) -> {
                            return Half
                        }
                        else -> return if (rating + 1 >= index + .75f) Full else Empty
                    }
                } else {
                    return Empty
                }
            }
        }
    }

}
