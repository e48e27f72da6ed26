/*
 * Top-level ranking filter payload: it wraps the list of filter sections read from the "sections"
 * key, which is null when that key is missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.ranking.item.filter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class RankingItemFilterResponse(
    @SerializedName("sections") val sections: List<RankingItemFilter>? = null,
) : Parcelable
