/*
 * Holds the sections of a home response body, one nullable property per JSON key, so Gson can fill
 * it from JSON and Android components can pass it along as a Parcelable. Gson matches each
 * property to the key in its SerializedName annotation, and Parcelize writes and reads the parcel
 * from the same constructor properties. A section missing from the response stays null, so readers
 * must null-check each one.
 */
package jp.co.valvilio.ichiba.bff.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.home.features.appIntroInfo.AppIntroInfo
import jp.co.valvilio.ichiba.bff.home.features.appSpecialCampaignInfo.AppSpecialCampaignInfo
import jp.co.valvilio.ichiba.bff.home.features.bannerRecommendInfo.RecommendBannerInfo
import jp.co.valvilio.ichiba.bff.home.features.benefitsStatusInfo.BenefitsStatusInfo
import jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo.BuyAgainRecommendInfo
import jp.co.valvilio.ichiba.bff.home.features.campaignInfo.CampaignInfo
import jp.co.valvilio.ichiba.bff.home.features.playinfo.PlayInfo
import jp.co.valvilio.ichiba.bff.home.features.recommendAdInfo.RecommendedAdInfo
import jp.co.valvilio.ichiba.bff.home.features.recommendItemInfo.RecommendItemInfo
import jp.co.valvilio.ichiba.bff.home.features.selectedCouponInfo.SelectedCouponInfo
import jp.co.valvilio.ichiba.bff.home.features.smartCouponInfo.SmartCouponInfo
import jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo.SuperDealContentsInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor, so every property type here must
 * itself be parcelable. Because all parameters default to null, Kotlin also emits a no-argument
 * constructor. The key strings, not the property names, drive JSON mapping: recommendBannerInfo
 * reads the key bannerRecommendInfo, and jsInfo, festivalInfo, subFestivalAInfo and
 * subFestivalBInfo all share CampaignInfo, told apart only by key.
 */
@Parcelize
data class Body(
    @SerializedName("playInfo")
    val playInfo: PlayInfo? = null,

    @SerializedName("bannerRecommendInfo")
    val recommendBannerInfo: RecommendBannerInfo? = null, // Recommend banner info

    @SerializedName("appIntroInfo")
    val appIntroInfo: AppIntroInfo? = null,

    @SerializedName("appSpecialCampaignInfo")
    val appSpecialCampaignInfo: AppSpecialCampaignInfo? = null,

    @SerializedName("smartCouponInfo")
    val smartCouponInfo: SmartCouponInfo? = null,

    @SerializedName("buyAgainRecommendInfo")
    val buyAgainRecommendInfo: BuyAgainRecommendInfo? = null,

    @SerializedName("jsInfo")
    val jsInfo: CampaignInfo? = null,

    @SerializedName("festivalInfo")
    val festivalInfo: CampaignInfo? = null,

    @SerializedName("subFestivalAInfo")
    val subFestivalAInfo: CampaignInfo? = null,

    @SerializedName("subFestivalBInfo")
    val subFestivalBInfo: CampaignInfo? = null,

    @SerializedName("benefitsStatusInfo")
    val benefitsStatusInfo: BenefitsStatusInfo? = null,

    @SerializedName("superDealContentsInfo")
    val superDealContentsInfo: SuperDealContentsInfo? = null,

    @SerializedName("recommendedAdInfo")
    val recommendedAdInfo: RecommendedAdInfo? = null,

    @SerializedName("recommendItemInfo")
    val recommendItemInfo: RecommendItemInfo? = null,

    @SerializedName("selectedCouponInfo")
    val selectedCouponInfo: SelectedCouponInfo? = null
) : Parcelable
