/*
 * Holds a member's point and rank figures, read from JSON through Gson key mappings, and is
 * Parcelable so it can be passed between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.memberinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so absent keys stay null; holdingPoint alone is a
 * Long.
 */
@Parcelize
data class PointInfo(
    @SerializedName("cash")
    val cash: Int? = null,
    @SerializedName("rank")
    val rank: Int? = null,
    @SerializedName("temporaryPoint")
    val temporaryPoint: Int? = null,
    @SerializedName("ponkanClearCount")
    val ponkanClearCount: Int? = null,
    @SerializedName("futurePoint")
    val futurePoint: Int? = null,
    @SerializedName("card")
    val card: Int? = null,
    @SerializedName("fixedPoint")
    val fixedPoint: Int? = null,
    @SerializedName("limitedPoint")
    val limitedPoint: Int? = null,
    @SerializedName("holdingPoint")
    val holdingPoint: Long? = null,
) : Parcelable {
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getRank(): MemberRank {
        // Hands the raw rank, null included, to MemberRank.parse on each call without caching the
        // result.
        return MemberRank.parse(rank)
    }
}
