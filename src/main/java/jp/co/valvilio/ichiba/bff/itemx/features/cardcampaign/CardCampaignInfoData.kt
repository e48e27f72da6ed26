/*
 * Carries the campaign's display fields as Gson reads them, all nullable; the business-hour flag
 * stays private and is exposed through two derived properties.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.cardcampaign

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardCampaignInfoData(
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("originalPrice")
    val originalPrice: String? = null,
    @SerializedName("businessClosedMessage")
    val businessClosedMessage: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("discountPrice")
    val discountPrice: Double? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("point")
    val point: Int? = null,
    @SerializedName("isBusinessHour")
    private val _isBusinessHour: Boolean? = null,
) : Parcelable {
    /**
     * A missing flag counts as outside business hours, so null gives false.
     */
    val isBusinessHour: Boolean get() = _isBusinessHour?: false
    /**
     * Uses only the business-hour flag to mark a filled payload; the other fields are not checked.
     */
    val isDataNotEmpty: Boolean get() = _isBusinessHour != null
}
