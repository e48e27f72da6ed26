/*
 * Carries the card campaign fields for the item screen as Gson-mapped, parcelable values, all
 * nullable except the business-hour flag. Callers read isBusinessHour through its getter and use
 * isDataNotEmpty to decide whether any of the listed fields arrived.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.cardcampaign

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardCampaignInfoData(
    @SerializedName("img") val img: String? = null,
    @SerializedName("originalPrice") val originalPrice: String? = null,
    @SerializedName("originalPriceMax") val originalPriceMax: String? = null,
    @SerializedName("businessClosedMessage") val businessClosedMessage: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("discountPrice") val discountPrice: Double? = null,
    @SerializedName("discountPriceMax") val discountPriceMax: Double? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("point") val point: Int? = null,
    @SerializedName("nonBusinessHourBannerMessage") val nonBusinessHourBannerMessage: String? = null,
    @SerializedName("isBusinessHour") private val _isBusinessHour: Boolean = false
) : Parcelable {
    /**
     * Exposes the private serialized flag as read-only, and it is false when the constructor gets
     * no value.
     */
    val isBusinessHour
        get() = _isBusinessHour

    /**
     * Returns true if a single feature data is not null.
     */
    fun isDataNotEmpty(): Boolean {
        // The max prices and the business-hour flag are not checked, so data holding only
        // discountPriceMax = 1500.0 gives false.
        return listOf(
            img,
            originalPrice,
            businessClosedMessage,
            icon,
            discountPrice,
            url,
            point,
            nonBusinessHourBannerMessage
        ).any { it != null }
    }
}
