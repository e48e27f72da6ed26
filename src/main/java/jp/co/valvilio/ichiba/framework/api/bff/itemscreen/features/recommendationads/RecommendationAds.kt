/*
 * Models the recommendation-ads block of the item screen as Gson maps it from JSON, where each
 * field is nullable so an absent or null key gives a default or null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendationads

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendations.RecommendItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * recoCount defaults to 0 rather than null, though an explicit JSON null still leaves it null; the
 * items list may itself hold null entries.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class RecommendationAds(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subTitle: String? = null,
    @SerializedName("recoCount")
    val recoCount: Int? = 0,
    @SerializedName("items")
    val recommendAdItems: List<RecommendItem?>? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {
}
