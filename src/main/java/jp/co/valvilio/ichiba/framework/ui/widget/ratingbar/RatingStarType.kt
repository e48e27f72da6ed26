/*
 * Sealed set of star states, each a parcelable singleton that carries the drawable RatingBar sets
 * on its ImageView. RatingBar uses the Old variants when useNewDesign is false and the others when
 * it is true.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.ratingbar

import android.os.Parcelable
import androidx.annotation.DrawableRes
import jp.co.valvilio.ichiba.framework.R
import kotlinx.parcelize.Parcelize

sealed class RatingStarType(@DrawableRes val drawableRes: Int) : Parcelable {

    @Parcelize
    object Empty : RatingStarType(R.drawable.ic_rating_star_empty)

    @Deprecated("This should be remove once all design updated to new one")
    @Parcelize
    object OldEmpty : RatingStarType(R.drawable.ic_rating_star_empty_old)

    @Parcelize
    object Filled : RatingStarType(R.drawable.ic_rating_star_full)

    @Deprecated("This should be remove once all design updated to new one")
    @Parcelize
    object OldFilled : RatingStarType(R.drawable.ic_rating_star_full_old)

    @Parcelize
    object HalfFilled : RatingStarType(R.drawable.ic_rating_star_half)

    @Deprecated("This should be remove once all design updated to new one")
    @Parcelize
    object OldHalfFilled :
        RatingStarType(R.drawable.ic_rating_star_half_old)

    /**
     * RatingBar chooses this only in the new design, when the rating is zero or below.
     */
    @Parcelize
    object Inactive : RatingStarType(R.drawable.ic_rating_star_inactive)
}
