/*
 * Campaign section payload: the banner list parsed from the JSON key "banners", whose entries may
 * be null; CampaignInfo decides emptiness from this list alone.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.campaigninfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Banner
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Data(
    @SerializedName("banners")
    val banners: List<Banner?>? = null
): Parcelable
