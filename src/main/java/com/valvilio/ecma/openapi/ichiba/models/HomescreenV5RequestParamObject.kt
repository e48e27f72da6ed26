package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every section parameter defaults to null, so a request can name any subset of sections and
 * callers can pass just the ones they need by name. The wire key for each property comes from its
 * @Json, so renaming a Kotlin property leaves the key unchanged. Parcelize builds the
 * Parcelable code from the constructor properties, so each section type must itself be parcelable.
 */
@Parcelize
data class HomescreenV5RequestParamObject(

		/* スマートクーポン情報(Object) */
		@Json(name = "smartCouponInfo")
		val smartCouponInfo: HomescreenV5SmartCouponInfoParam? = null,

		/* リピート推薦情報(Object) */
		@Json(name = "buyAgainRecommendInfo")
		val buyAgainRecommendInfo: HomescreenV5BuyAgainRecommendInfoParam? = null,

		/* アプリイントロ情報(Object) */
		@Json(name = "appIntroInfo")
		val appIntroInfo: HomescreenV5AppIntroInfoParam? = null,

		@Json(name = "jsInfo")
		val jsInfo: HomescreenV5JsInfoParam? = null,

		/* フェス基本情報(Object)  */
		@Json(name = "festivalInfo")
		val festivalInfo: HomescreenV5FestivalInfoParam? = null,

		/* フェスサブ情報A(Object) */
		@Json(name = "subFestivalAInfo")
		val subFestivalAInfo: HomescreenV5SubFestivalAInfoParam? = null,

		/* フェスサブ情報B(Object)  */
		@Json(name = "subFestivalBInfo")
		val subFestivalBInfo: HomescreenV5SubFestivalBInfoParam? = null,

		@Json(name = "bannerRecommendInfo")
		val bannerRecommendInfo: HomescreenV5AppBannerRecommendInfoParam? = null,

		/* 特典進捗導線(Object) */
		@Json(name = "benefitsStatusInfo")
		val benefitsStatusInfo: HomescreenV5AppBenefitsStatusInfoParam? = null,

		/* お得コンテンツ情報(Object) */
		@Json(name = "superDealContentsInfo")
		val superDealContentsInfo: HomescreenV5AppSuperDealContentsInfoParam? = null,

		/* 特別企画(Object) */
		@Json(name = "appSpecialCampaignInfo")
		val appSpecialCampaignInfo: HomescreenV5AppSpecialCampaignInfoParam? = null,

		@Json(name = "recommendedAdInfo")
		val recommendedAdInfo: HomescreenV5RecommendedAdInfoParam? = null,

		@Json(name = "recommendItemInfo")
		val recommendItemInfo: HomescreenV5RequestRecommendItemInfoParam? = null,

		@Json(name = "selectedCouponInfo")
		val selectedCouponInfo: HomescreenV5RequestSelectedCouponInfoParam? = null,

		@Json(name = "playInfo")
		val playInfo: HomescreenV5RequestObjectPlayInfoParam? = null,

		@Json(name = "genreWidget")
		val genreWidget: HomescreenV5RequestObjectGenreWidgetParam? = null

) : Parcelable
