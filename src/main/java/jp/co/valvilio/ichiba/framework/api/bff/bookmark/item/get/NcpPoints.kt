/*
 * Holds point figures for a bookmarked item: a point value and three rates, read from JSON.
 * isValid reports whether the figures are worth using.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NcpPoints(
    @SerializedName("itemPointRate")
    val itemPointRate: Double? = null,
    @SerializedName("itemPointValue")
    val itemPointValue: Double? = null,
    @SerializedName("itemPointExtraRate")
    val itemPointExtraRate: Double? = null,
    @SerializedName("itemPointBackRate")
    val itemPointBackRate: Double? = null
): Parcelable{
    /**
     * A null field counts as -1.0 and so fails its > 0 check. The value must be positive and at
     * least one rate positive, e.g. value 10.0 with rate null, extra 0.0, back 2.0 gives true.
     */
    fun isValid(): Boolean = (itemPointValue ?: -1.0) > 0 && ((itemPointRate ?: -1.0) > 0 || (itemPointExtraRate ?: -1.0) > 0|| (itemPointBackRate ?: -1.0) > 0)
}
