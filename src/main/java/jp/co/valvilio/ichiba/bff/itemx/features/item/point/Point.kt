package jp.co.valvilio.ichiba.bff.itemx.features.item.point

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Point struct
 *
 * @property pointsCalculation points calculation
 */
@Parcelize
data class Point(
    @SerializedName("pointsCalculation")
    val pointsCalculation: PointsCalculation? = null
) : Parcelable
