package jp.co.valvilio.ichiba.framework.api.bff.homescreen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The bff response sent to the Home screen.
 *
 * @param body:              The body of the response, which contains all home screen resources.
 * @param status:             Status of the home screen request.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class HomeScreenResponse(

    @SerializedName("body")
    val body: Body? = null,

    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    /**
     * List of response data grouped by module type
     */
    val jsBanner get() = body?.jsInfo

    /**
     * Each accessor returns null when body is null or its field is missing. A null here is what
     * makes createHomeScreenRequest ask for that feature again.
     */
    val festivalBanner get() = body?.festivalInfo

    val festivalABanner get() = body?.subFestivalAInfo

    val festivalBBanner get() = body?.subFestivalBInfo

    /**
     * This is the one field that createHomeScreenRequest checks against the time-sensitive cache
     * instead of the main one.
     */
    val appSpecialCampaign get() = body?.appSpecialCampaignInfo

    val playInfo get() = body?.playInfo

    /**
     * Reads recommendBannerInfo, which is the cache check for the BannerRecommendInfo feature.
     */
    val recommendBanner get() = body?.recommendBannerInfo

    val buyAgainRecommendation get() = body?.buyAgainRecommendInfo

    val smartCoupon get() = body?.smartCouponInfo

    val superDeal get() = body?.superDealContentsInfo

    val recommendAd get() = body?.recommendedAdInfo

    val brandBanner get() = body?.brandBannerInfo

    val benefitsStatusInfo get() = body?.benefitsStatusInfo

    val appIntro get() = body?.appIntroInfo

    val genreWidget get() = body?.genreWidgetInfo

    val browsingHistoryRecommendItem get() = body?.browsingHistoryRecommendItemInfo

    val servicesWidget get() = body?.servicesWidgetInfo

    val selectedCoupon get() = body?.selectedCouponInfo

    val genreWidgetRecommendation get() = body?.genreWidgetRecommendation
}
