package jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "This is a generated file, do not edit manually.")
data class FeedInfo(
    @SerializedName("data") val data: FeedData?,
    @SerializedName("error") val error: BFFFeatureError?
)
