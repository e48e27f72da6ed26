package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * ホーム画面情報
 */
@Parcelize
data class IchibaAppHomeScreenResponseBody1(
    @ApiFieldName(name = "smartCouponInfo") val smartCouponInfo: SmartCouponInfoResponseBody1? = null,
    @ApiFieldName(name = "buyAgainRecommendInfo") val buyAgainRecommendInfo: BuyAgainRecommendInfoResponseBody1? = null,

    @ApiFieldName(name = "appIntroInfo") val appIntroInfo: AppIntroInfoResponseBody1? = null,

    /* Kujiお得情報*/
    @ApiFieldName(name = "kujiInfo") val kujiInfo: KujiInfoResponseBody1? = null,

    /**
     * ホーム 広告バナー情報
     */
    @ApiFieldName(name = "bannerRecommendInfo") val bannerRecommendInfo: BannerRecommendResponseBody1? = null,

    /**
     * キャンペーンJS情報
     */
    @ApiFieldName(name = "jsInfo") val jsInfo: CampaignJSInfoResponseBody1? = null,

    /**
     * セール特集トップ情報
     */
    @ApiFieldName(name = "festivalInfo") val festivalInfo: CampaignFestivalInfoResponseBody1? = null,

    /**
     * セール特集サブA情報
     */
    @ApiFieldName(name = "subFestivalAInfo") val subFestivalAInfo: CampaignSubFestivalAInfoResponseBody1? = null,

    /**
     * セール特集サブB情報
     */
    @ApiFieldName(name = "subFestivalBInfo") val subFestivalBInfo: CampaignSubFestivalBInfoResponseBody1? = null,

    /**
     * お得ステータス情報
     */
    @ApiFieldName(name = "benefitsStatusInfo") val benefitsStatusInfo: BenefitsStatusHomeScreenResponseBody1? = null,

    @ApiFieldName(name = "superDealContentsInfo") val superDealContentsInfo: SuperDealContentsHomeScreenResponseBody1? = null,
    @ApiFieldName(name = "appSpecialCampaignInfo") val appSpecialCampaignInfo: AppSpecialCampaignHomeScreenResponseBody1? = null,
    @ApiFieldName(name = "recommendedAdInfo") val recommendedAdInfo: RecommendedAdInfoResponseBody1? = null,
    @ApiFieldName(name = "recommendItemInfo") val recommendItemInfo: RecommendedItemInfoResponseBody1? = null
) : Parcelable
