package jp.co.valvilio.ichiba.framework.api.bff.feed.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "This is a generated file, do not edit manually.")
@Parcelize
data class FeedDataItem(
    @SerializedName("contentType")
    val contentType: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("rtg")
    val rtg: String?,

    @SerializedName("score")
    val score: Double?,

    @SerializedName("shop")
    val shop: Shop?,

    @SerializedName("item")
    val item: Item?,

    @SerializedName("layout")
    val layout: Layout?,

    @SerializedName("videos")
    val videos: List<FeedVideo?>?,
) : Parcelable
