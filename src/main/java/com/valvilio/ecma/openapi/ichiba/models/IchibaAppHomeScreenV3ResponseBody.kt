/*
 * Models a home-screen response body as one Parcelable value. Moshi maps each JSON key named in a
 * @Json annotation onto a nullable property of another response-body type, and a key missing from
 * the payload leaves its property null through the default.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppHomeScreenV3ResponseBody(

    @Json(name = "smartCouponInfo")
    val smartCouponInfo: SmartCouponInfoResponseBody2? = null,

    @Json(name = "buyAgainRecommendInfo")
    val buyAgainRecommendInfo: BuyAgainRecommendInfoResponseBody2? = null,

    @Json(name = "appIntroInfo")
    val appIntroInfo: AppIntroInfoResponseBody2? = null,

    @Json(name = "bannerRecommendInfo")
    val bannerRecommendInfo: BannerRecommendResponseBody2? = null,

    @Json(name = "jsInfo")
    val jsInfo: CampaignJSInfoResponseBody2? = null,

    @Json(name = "festivalInfo")
    val festivalInfo: CampaignFestivalInfoResponseBody2? = null,

    @Json(name = "subFestivalAInfo")
    val subFestivalAInfo: CampaignSubFestivalAInfoResponseBody2? = null,

    @Json(name = "subFestivalBInfo")
    val subFestivalBInfo: CampaignSubFestivalBInfoResponseBody2? = null,

    @Json(name = "benefitsStatusInfo")
    val benefitsStatusInfo: BenefitsStatusHomeScreenV3ResponseBody? = null,

    @Json(name = "superDealContentsInfo")
    val superDealContentsInfo: SuperDealContentsHomeScreenResponseBody2? = null,

    @Json(name = "appSpecialCampaignInfo")
    val appSpecialCampaignInfo: AppSpecialCampaignHomeScreenResponseBody2? = null,

    @Json(name = "recommendedAdInfo")
    val recommendedAdInfo: RecommendedAdInfoResponseBody2? = null,

    @Json(name = "recommendItemInfo")
    val recommendItemInfo: RecommendedItemInfoResponseBody2? = null,

    @Json(name = "selectedCouponInfo")
    val selectedCouponInfo: SelectedCouponInfoResponseBody? = null,

    @Json(name = "playInfo")
    val playInfo: PlayInfoResponseBody? = null

) : Parcelable
