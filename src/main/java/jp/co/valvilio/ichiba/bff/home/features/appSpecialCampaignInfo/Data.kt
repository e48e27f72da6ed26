/*
 * Groups the campaign's item and banner, which Gson reads from the "item" and "banner" keys.
 */
package jp.co.valvilio.ichiba.bff.home.features.appSpecialCampaignInfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.home.features.appSpecialCampaignInfo.item.Item
import jp.co.valvilio.ichiba.bff.home.features.common.Banner

import kotlinx.parcelize.Parcelize

/**
 * Either field may be null, and AppSpecialCampaignInfo treats the absence of either one as empty
 * data.
 */
@Parcelize
data class Data(
    @SerializedName("item")
    val item: Item? = null,
    @SerializedName("banner")
    val banner: Banner? = null
) : Parcelable
