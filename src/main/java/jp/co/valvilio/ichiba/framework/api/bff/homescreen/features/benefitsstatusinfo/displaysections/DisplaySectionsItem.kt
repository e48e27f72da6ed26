/*
 * Holds one display section of the home screen's benefits status, which Gson fills from JSON keys
 * that match the property names. Every property is nullable and defaults to null, so absent keys
 * stay null. The nested Section type fixes three string identifiers.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.campaign.CampaignsItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class DisplaySectionsItem(

    @field:SerializedName("campaigns")
    val campaigns: List<CampaignsItem?>? = null,

    @field:SerializedName("rate")
    val rate: Double? = null,

    @field:SerializedName("iconSvg")
    val iconSvg: String? = null,

    @field:SerializedName("subtitle")
    val subtitle: String? = null,

    @field:SerializedName("icon")
    val icon: String? = null,

    @field:SerializedName("link")
    val link: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("maxRate")
    val maxRate: Double? = null,

    @field:SerializedName("title")
    val title: String? = null
) : Parcelable {

    /**
     * Closed set of exactly three section kinds, each bound to one fixed string id, so a when over
     * Section needs no else branch.
     */
    sealed class Section(val id: String) {

        object SpuBasePoint : Section("spuBasePoint")

        object StartPointCampaign : Section("startPointCampaigns")

        object BonusPoint : Section("bonusPoint")
    }
}
