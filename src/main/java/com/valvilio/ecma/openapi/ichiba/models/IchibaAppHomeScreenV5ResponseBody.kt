/*
 * Models the home-screen response as sixteen optional sections, each bound by its @Json name to a
 * JSON key of the same spelling. Every property is nullable and defaults to null, so a section
 * absent from the payload stays null, and callers must check each one before use.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize writes and reads the constructor properties in declaration order, which lets the whole
 * body be put into a Bundle or Intent. Every nested type must be parcelable for this to compile.
 * The data class equals compares all sixteen sections, so two bodies match only when each section
 * matches.
 */
@Parcelize
public data class IchibaAppHomeScreenV5ResponseBody public constructor(
    @Json(name = "smartCouponInfo")
    public val smartCouponInfo: SmartCouponInfoV5ResponseBody? = null,
    @Json(name = "buyAgainRecommendInfo")
    public val buyAgainRecommendInfo: BuyAgainRecommendInfoV5ResponseBody? = null,
    @Json(name = "appIntroInfo")
    public val appIntroInfo: AppIntroInfoResponseBody3? = null,
    @Json(name = "bannerRecommendInfo")
    public val bannerRecommendInfo: BannerRecommendResponseBody3? = null,
    @Json(name = "jsInfo")
    public val jsInfo: CampaignJSInfoResponseBody3? = null,
    @Json(name = "festivalInfo")
    public val festivalInfo: CampaignFestivalInfoResponseBody3? = null,
    @Json(name = "subFestivalAInfo")
    public val subFestivalAInfo: CampaignSubFestivalAInfoResponseBody3? = null,
    @Json(name = "subFestivalBInfo")
    public val subFestivalBInfo: CampaignSubFestivalBInfoResponseBody3? = null,
    @Json(name = "benefitsStatusInfo")
    public val benefitsStatusInfo: BenefitsStatusHomeScreenV5ResponseBody? = null,
    @Json(name = "superDealContentsInfo")
    public val superDealContentsInfo: SuperDealContentsHomeScreenResponseBody3? = null,
    @Json(name = "appSpecialCampaignInfo")
    public val appSpecialCampaignInfo: AppSpecialCampaignHomeScreenResponseBody3? = null,
    @Json(name = "recommendedAdInfo")
    public val recommendedAdInfo: RecommendedAdInfoResponseBodyV5? = null,
    @Json(name = "recommendItemInfo")
    public val recommendItemInfo: RecommendedItemInfov5ResponseBody? = null,
    @Json(name = "selectedCouponInfo")
    public val selectedCouponInfo: SelectedCouponInfoResponseBody1? = null,
    @Json(name = "playInfo")
    public val playInfo: PlayInfoResponseBody1? = null,
    @Json(name = "genreWidget")
    public val genreWidget: GenreWidgetResponseBody? = null,
) : Parcelable
