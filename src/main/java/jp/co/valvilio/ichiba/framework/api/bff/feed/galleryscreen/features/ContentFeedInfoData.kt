/*
 * Holds one content feed page: paging fields such as nextUrl and count, placement and sid, and the
 * entries parsed from the JSON key contentData.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ContentFeedInfoData(
    @SerializedName("nextUrl")
    val nextUrl: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("placement")
    val placement: String? = null,
    @SerializedName("sid")
    val sid: List<String>? = null,
    @SerializedName("contentData") val contentFeedData: MutableList<ContentFeedData?>? = null
) : Parcelable
