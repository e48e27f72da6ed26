package jp.co.valvilio.ichiba.framework.api.bff.feed.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "This is a generated file, do not edit manually.")
@Parcelize
data class FeedVideo(
    @SerializedName("movieId")
    val movieId: String,

    @SerializedName("playbackUrl")
    val playbackUrl: String? = null,

    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,

    @SerializedName("stillUrl")
    val stillUrl: String? = null,

    @SerializedName("videoHeight")
    val videoHeight: Int? = null,

    @SerializedName("videoWidth")
    val videoWidth: Int? = null,
) : Parcelable
