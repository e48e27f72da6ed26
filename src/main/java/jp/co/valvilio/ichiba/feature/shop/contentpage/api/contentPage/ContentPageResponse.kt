/*
 * Wraps the top-level response, whose single body key holds the feature sections, and offers a
 * shortcut to the content page data.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.contentpageinfo.ContentPageInfoData
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated
data class ContentPageResponse(
    @SerializedName("body")
    val body: Body? = null
) : Parcelable {
    /**
     * Computed on every read and not parcelled; null if body, its contentPageInfo or that
     * section's data is absent.
     */
    val contentPageInfoData: ContentPageInfoData? get() =
        body?.contentPageInfo?.data
}
