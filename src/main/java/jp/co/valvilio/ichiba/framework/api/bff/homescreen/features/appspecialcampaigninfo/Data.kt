/*
 * Carries the campaign payload as one optional item and one optional banner, read by Gson from the
 * "item" and "banner" keys.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.appspecialcampaigninfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.appspecialcampaigninfo.item.Item
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Banner
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Nothing here requires either field to be set; only AppSpecialCampaignInfo.isEmptyData treats a
 * missing one as empty.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Data(
    @SerializedName("item")
    val item: Item? = null,
    @SerializedName("banner")
    val banner: Banner? = null
) : Parcelable
