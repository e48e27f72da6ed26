/*
 * Holds the points-calculation part of an item-screen response as parsed by Gson, with the result
 * under "data" and any failure under "error", and can be parcelled between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pointInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.PointsCalculation
import kotlinx.parcelize.Parcelize

@Parcelize
data class PointDetailsInfo(
    @SerializedName("data")
    val data: PointsCalculation? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable {
    /**
     * Checks only the error field, so this is true even when data is also filled.
     */
    fun hasError(): Boolean {
        return error != null
    }
}
