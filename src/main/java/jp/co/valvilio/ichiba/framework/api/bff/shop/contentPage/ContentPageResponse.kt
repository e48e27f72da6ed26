/*
 * Top-level shape of the shop content page response, whose only stored field is body. The computed
 * properties reach through body into each section's data payload, so callers can skip chained null
 * checks. Each one is null when body, that section or its data is missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.contentpageinfo.ContentPageInfoData
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.layoutsInfo.LayoutsInfoData
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.shopstatusinfo.ShopStatusInfoData
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.topicsinfo.TopicsInfoData
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Only body is a constructor property with a backing field. Parcelize writes only body, and Gson
 * serialization covers only body. The getters below are recomputed on each access.
 */
@Parcelize
data class ContentPageResponse(
    @field:SerializedName("body")
    val body: Body? = null
) : Parcelable {
    /**
     * For example, a body whose contentPageInfo is null gives null here rather than an exception.
     */
    @get:IgnoreTestReportGenerated(reason = "This is just wrapper")
    val contentInfo: ContentPageInfoData?
        get() = body?.contentPageInfo?.data

    /**
     * Follows the same body-section-data chain for the layouts section.
     */
    @get:IgnoreTestReportGenerated(reason = "This is just wrapper")
    val layoutsInfo: LayoutsInfoData?
        get() = body?.layoutsInfo?.data

    /**
     * Gives null whenever the shop status section or its data is absent.
     */
    @get:IgnoreTestReportGenerated(reason = "This is just wrapper")
    val shopStatusInfo: ShopStatusInfoData?
        get() = body?.shopStatusInfo?.data

    /**
     * Gives null whenever the topics section or its data is absent.
     */
    @get:IgnoreTestReportGenerated(reason = "This is just wrapper")
    val topicsInfo: TopicsInfoData?
        get() = body?.topicsInfo?.data
}
