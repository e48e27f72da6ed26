/*
 * Holds the home-screen response as fourteen optional sections. Moshi maps each property from the
 * JSON key named in its @Json annotation, so renaming a property leaves the wire key unchanged.
 * Every section defaults to null, so with Moshi's Kotlin support a key missing from the payload
 * leaves that section null; callers must null-check each one.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. Each nested section
 * type must also be parcelable for the whole body to be written to a Parcel.
 */
@Parcelize
data class IchibaAppHomeScreenResponseBody2(
    @Json(name = "smartCouponInfo")
    val smartCouponInfo: SmartCouponInfoResponseBody? = null,

    @Json(name = "buyAgainRecommendInfo")
    val buyAgainRecommendInfo: BuyAgainRecommendInfoResponseBody? = null,

    @Json(name = "appIntroInfo")
    val appIntroInfo: AppIntroInfoResponseBody? = null,

    @Json(name = "kujiInfo")
    val kujiInfo: KujiInfoResponseBody? = null,

    @Json(name = "bannerRecommendInfo")
    val bannerRecommendInfo: BannerRecommendResponseBody? = null,

    @Json(name = "jsInfo")
    val jsInfo: CampaignJSInfoResponseBody? = null,

    @Json(name = "festivalInfo")
    val festivalInfo: CampaignFestivalInfoResponseBody? = null,

    @Json(name = "subFestivalAInfo")
    val subFestivalAInfo: CampaignSubFestivalAInfoResponseBody? = null,

    @Json(name = "subFestivalBInfo")
    val subFestivalBInfo: CampaignSubFestivalBInfoResponseBody? = null,

    @Json(name = "benefitsStatusInfo")
    val benefitsStatusInfo: BenefitsStatusHomeScreenResponseBody? = null,

    @Json(name = "superDealContentsInfo")
    val superDealContentsInfo: SuperDealContentsHomeScreenResponseBody? = null,

    @Json(name = "appSpecialCampaignInfo")
    val appSpecialCampaignInfo: AppSpecialCampaignHomeScreenResponseBody? = null,

    @Json(name = "recommendedAdInfo")
    val recommendedAdInfo: RecommendedAdInfoResponseBody? = null,

    @Json(name = "recommendItemInfo")
    val recommendItemInfo: RecommendedItemInfoResponseBody? = null
) : Parcelable
