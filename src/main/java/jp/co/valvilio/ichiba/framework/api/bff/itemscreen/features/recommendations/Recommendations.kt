/*
 * Holds a titled list of recommended items with a count and a status, read by Gson key names,
 * where the JSON key "reco" fills recommendItems. The list and each entry in it may be null, so
 * readers must handle both.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendations

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Recommendations(
    @SerializedName("title") val title: String? = null,
    @SerializedName("recoCount") val recoCount: Int? = 0,
    @SerializedName("reco") val recommendItems: List<RecommendItem?>? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable
