/*
 * Holds the content-page fields that Gson reads from the feature's data object, and can travel
 * between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.contentpageinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a missing JSON key leaves null. A nullable Boolean for the
 * modified flag lets a missing or null key stay apart from false.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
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
