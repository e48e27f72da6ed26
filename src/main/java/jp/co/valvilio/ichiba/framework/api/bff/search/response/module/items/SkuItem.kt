/*
 * Holds one SKU option value, whose color fields decide through attributeType whether it shows as
 * text or color.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuItem(

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("colorCode")
    val colorCode: String? = null,

    @SerializedName("colorType")
    val colorType: String? = null,

    @SerializedName("isHighlighted")
    val isHighlighted: Boolean? = null

) : Parcelable {

    /**
     * Recomputed on every read and left out of the parcel, as it derives from other fields.
     */
    @IgnoredOnParcel
    val attributeType: SkuAttributeType
        get() = when {
            // Empty strings count as absent: colorCode "" with colorType null gives TextAttr, and
            // any non-empty one gives ColorAttr.
            colorCode.isNullOrEmpty() && colorType.isNullOrEmpty() -> {
                SkuAttributeType.TextAttr
            }
            else -> {
                SkuAttributeType.ColorAttr
            }
        }
}
