/*
 * Holds one browsing-history recommendation block that Gson fills from the JSON keys named in
 * SerializedName and that can travel between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.browsinghistoryrecommenditem

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * itemCount is kept as sent and is never computed from recommendItem, so it can differ from that
 * list's size.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Data(
    @SerializedName("item")
    val recommendItem: List<BrowsingHistoryRecommendItem?>? = null,
    @SerializedName("itemCount")
    val itemCount: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("sid")
    val sid: List<String>? = null
) : Parcelable
