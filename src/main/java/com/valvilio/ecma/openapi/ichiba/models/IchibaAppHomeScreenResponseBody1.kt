package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * ホーム画面情報
 */
@Parcelize
data class IchibaAppHomeScreenResponseBody1(
    @Json(name = "smartCouponInfo") val smartCouponInfo: SmartCouponInfoResponseBody1? = null,
    @Json(name = "buyAgainRecommendInfo") val buyAgainRecommendInfo: BuyAgainRecommendInfoResponseBody1? = null,

    @Json(name = "appIntroInfo") val appIntroInfo: AppIntroInfoResponseBody1? = null,

    /* Kujiお得情報*/
    @Json(name = "kujiInfo") val kujiInfo: KujiInfoResponseBody1? = null,

    /**
     * ホーム 広告バナー情報
     */
    @Json(name = "bannerRecommendInfo") val bannerRecommendInfo: BannerRecommendResponseBody1? = null,

    /**
     * キャンペーンJS情報
     */
    @Json(name = "jsInfo") val jsInfo: CampaignJSInfoResponseBody1? = null,

    /**
     * セール特集トップ情報
     */
    @Json(name = "festivalInfo") val festivalInfo: CampaignFestivalInfoResponseBody1? = null,

    /**
     * セール特集サブA情報
     */
    @Json(name = "subFestivalAInfo") val subFestivalAInfo: CampaignSubFestivalAInfoResponseBody1? = null,

    /**
     * セール特集サブB情報
     */
    @Json(name = "subFestivalBInfo") val subFestivalBInfo: CampaignSubFestivalBInfoResponseBody1? = null,

    /**
     * お得ステータス情報
     */
    @Json(name = "benefitsStatusInfo") val benefitsStatusInfo: BenefitsStatusHomeScreenResponseBody1? = null,

    @Json(name = "superDealContentsInfo") val superDealContentsInfo: SuperDealContentsHomeScreenResponseBody1? = null,
    @Json(name = "appSpecialCampaignInfo") val appSpecialCampaignInfo: AppSpecialCampaignHomeScreenResponseBody1? = null,
    @Json(name = "recommendedAdInfo") val recommendedAdInfo: RecommendedAdInfoResponseBody1? = null,
    @Json(name = "recommendItemInfo") val recommendItemInfo: RecommendedItemInfoResponseBody1? = null
) : Parcelable
