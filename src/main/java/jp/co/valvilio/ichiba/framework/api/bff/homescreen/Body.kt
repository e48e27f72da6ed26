/*
 * Holds the body of a home screen response as one nullable section per feature, which Gson fills
 * from JSON and which can travel between Android components as a Parcelable. Gson matches each
 * JSON key to a property through its @SerializedName string, so a Kotlin name can differ from its
 * key, as when recommendItemInfo fills browsingHistoryRecommendItemInfo. The keys jsInfo,
 * festivalInfo, subFestivalAInfo and subFestivalBInfo all map to the same CampaignInfo type and
 * differ only by key.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.appintroduction.AppIntroInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.appspecialcampaigninfo.AppSpecialCampaignInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.bannerrecommendinfo.RecommendBannerInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.BenefitsStatusInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.brandbannerinfo.BrandBannerInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.browsinghistoryrecommenditem.BrowsingHistoryRecommendItemInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.buyagainrecommendinfo.BuyAgainRecommendInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.campaigninfo.CampaignInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.genrewidgetinfo.GenreWidgetInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.genrewidgetrecommendation.GenreWidgetRecommendation
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.playinfo.PlayInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.recommendadInfo.RecommendedAdInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.selectedcouponinfo.SelectedCouponInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.serviceswidgetinfo.ServicesWidgetInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.smartcouponinfo.SmartCouponInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.superdealcontentsinfo.SuperDealContentsInfo
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Body(
    @SerializedName("playInfo") val playInfo: PlayInfo? = null,
    @SerializedName("bannerRecommendInfo") val recommendBannerInfo: RecommendBannerInfo? = null,
    @SerializedName("appIntroInfo") val appIntroInfo: AppIntroInfo? = null,
    @SerializedName("appSpecialCampaignInfo") val appSpecialCampaignInfo: AppSpecialCampaignInfo? = null,
    @SerializedName("smartCouponInfo") val smartCouponInfo: SmartCouponInfo? = null,
    @SerializedName("buyAgainRecommendInfo") val buyAgainRecommendInfo: BuyAgainRecommendInfo? = null,
    @SerializedName("jsInfo") val jsInfo: CampaignInfo? = null,
    @SerializedName("festivalInfo") val festivalInfo: CampaignInfo? = null,
    @SerializedName("subFestivalAInfo") val subFestivalAInfo: CampaignInfo? = null,
    @SerializedName("subFestivalBInfo") val subFestivalBInfo: CampaignInfo? = null,
    @SerializedName("benefitsStatusInfo") val benefitsStatusInfo: BenefitsStatusInfo? = null,
    @SerializedName("superDealContentsInfo") val superDealContentsInfo: SuperDealContentsInfo? = null,
    @SerializedName("recommendedAdInfo") val recommendedAdInfo: RecommendedAdInfo? = null,
    @SerializedName("recommendItemInfo") val browsingHistoryRecommendItemInfo: BrowsingHistoryRecommendItemInfo? = null,
    @SerializedName("selectedCouponInfo") val selectedCouponInfo: SelectedCouponInfo? = null,
    @SerializedName("genreWidget") val genreWidgetInfo: GenreWidgetInfo? = null,
    @SerializedName("genreWidgetRecommendation") val genreWidgetRecommendation: GenreWidgetRecommendation? = null,
    @SerializedName("brandBanner") val brandBannerInfo: BrandBannerInfo? = null,
    @SerializedName("servicesWidget") val servicesWidgetInfo: ServicesWidgetInfo? = null
) : Parcelable
