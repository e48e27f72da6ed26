package jp.co.valvilio.ichiba.bff.home.features.benefitsStatusInfo.displaysections.campaign

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.campaign.Banner
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null and callers must null-check each one.
 */
@Parcelize
data class CampaignsItem(

    @field:SerializedName("qualified")
    val qualified: Boolean? = null,

    @field:SerializedName("statusIconSvg")
    val statusIconSvg: String? = null,

    @field:SerializedName("iconSvg")
    val iconSvg: String? = null,

    @field:SerializedName("icon")
    val icon: String? = null,

    @field:SerializedName("statusIcon")
    val statusIcon: String? = null,

    @field:SerializedName("link")
    val link: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("banner")
    val banner: Banner? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("type")
    val type: Int? = null,

    @field:SerializedName("duration")
    val duration: Duration? = null,

    @field:SerializedName("rate")
    val rate: Double? = null,

    @field:SerializedName("subtitle")
    val subtitle: String? = null,

    @field:SerializedName("upperLimit")
    val upperLimit: Double? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("spuxCampaignId")
    val spuxCampaignId: String? = null,

    @field:SerializedName("status")
    val status: List<StatusItem>? = null
) : Parcelable {
    /**
     * Determine whether the given campaign item is a base point
     * indicated by spuxCampaignId key value equals to "normal"
     */
    fun isBasePoint() = spuxCampaignId == "normal"

    /**
     * Not read from JSON; it is derived through parse from the raw type and a bonus flag.
     */
    sealed class Type {
        object BonusPoint : Type()
        object SpuBasePoint : Type()
        object StartPointCampaign : Type()

        companion object {
            /**
             * Parse campaign item type based on type and bonus information
             * Type = 2 means start point campaign
             *      = 0 means bonus points. So if bonus is set, campaign item type is bonus point
             */
            fun parse(type: Int?, bonus: Boolean): Type = when {
                // Bonus is checked first, so it overrides any type value: bonus with type 2 still
                // gives BonusPoint.
                bonus || type == 0 -> BonusPoint
                // A null or unlisted type without bonus falls through to SpuBasePoint.
                type == 2 -> StartPointCampaign
                else -> SpuBasePoint
            }
        }
    }
}
