/*
 * Holds notifier campaign data that Gson fills from the JSON keys named in each @SerializedName;
 * @Parcelize makes it Parcelable so it can be passed in Intents or Bundles. Every property is
 * nullable with a null default, so a key missing from the JSON stays null. The raw _type string is
 * turned into a NotifierCampaignType by that type's parse.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotifierAplCampaign(
    @SerializedName("update")
    val update: String? = null,
    @SerializedName("limitedPoint")
    val limitedPoint: LimitedPoint? = null,
    @SerializedName("campaign")
    val campaigns: List<NotifierCampaign>? = null
) : Parcelable {
    /**
     * Time values are kept as raw strings, and nothing here parses or checks them.
     */
    @Parcelize
    data class LimitedPoint(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("caption")
        val caption: String? = null,
        @SerializedName("endTime")
        val endTime: String? = null,
        @SerializedName("fireTime")
        val fireTime: String? = null,
    ) : Parcelable

    /**
     * bannerUrl is the address that both NotifierCampaignType intents open. hideTime is the only
     * Int among the time fields.
     */
    @Parcelize
    data class NotifierCampaign(
        @SerializedName("bannerImg")
        val bannerImg: String? = null,
        @SerializedName("bannerUrl")
        val bannerUrl: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("caption")
        val caption: String? = null,
        @SerializedName("startTime")
        val startTime: String? = null,
        @SerializedName("endTime")
        val endTime: String? = null,
        @SerializedName("fireTime")
        val fireTime: String? = null,
        @SerializedName("hideTime")
        val hideTime: Int? = null,
        @SerializedName("type")
        val _type: String? = null
    ) : Parcelable
}
