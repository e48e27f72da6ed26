/*
 * Parcelable pairing of a star position with the star type shown there.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.ratingbar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingBarMetadata(
    val position: Int,
    val type: RatingStarType
) : Parcelable
