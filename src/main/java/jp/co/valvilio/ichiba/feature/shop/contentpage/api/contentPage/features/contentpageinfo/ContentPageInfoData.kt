/*
 * Carries the fields that describe one content page as Gson reads them: identifiers, title, image
 * and content links, timestamps and a modified flag.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.contentpageinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Values stay raw strings, including createTime and updateTime, so any date or URL parsing falls
 * to the caller; isContentsModified being nullable keeps absent apart from false.
 */
@Parcelize
@IgnoreTestReportGenerated
data class ContentPageInfoData(
    @SerializedName("layoutId")
    val layoutId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("revisionId")
    val revisionId: String? = null,
    @SerializedName("thumbnailImage")
    val thumbnailImage: String? = null,
    @SerializedName("contentUrl")
    val contentUrl: String? = null,
    @SerializedName("createTime")
    val createTime: String? = null,
    @SerializedName("updateTime")
    val updateTime: String? = null,
    @SerializedName("isContentsModified")
    val isContentsModified: Boolean? = null
) : Parcelable
