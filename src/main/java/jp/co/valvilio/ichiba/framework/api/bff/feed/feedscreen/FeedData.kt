package jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.feed.common.model.FeedDataItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "This is a generated file, do not edit manually.")
@Parcelize
data class FeedData(
    @SerializedName("nextUrl") val nextUrl: String? = null,
    @SerializedName("placement") val placement: String? = null,
    @SerializedName("sid") val sid: List<String> = emptyList(),
    @SerializedName("pid") val pid: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("feedData") val feedItems: List<FeedDataItem>? = null
) : Parcelable
