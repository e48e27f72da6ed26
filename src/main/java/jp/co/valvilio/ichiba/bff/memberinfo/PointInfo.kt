/*
 * Holds a member's point balances and rank as parsed from JSON under the keys named in
 * @SerializedName. Each field is nullable, so a key absent from the response leaves it null, and
 * @Parcelize lets the object pass between Android components.
 */
package jp.co.valvilio.ichiba.bff.memberinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.common.member.MemberRank
import kotlinx.parcelize.Parcelize

@Parcelize
data class PointInfo(
    @SerializedName("cash") val cash: Int? = null,
    @SerializedName("rank") val rank: Int? = null,
    @SerializedName("temporaryPoint") val temporaryPoint: Int? = null,
    @SerializedName("ponkanClearCount") val ponkanClearCount: Int? = null,
    @SerializedName("futurePoint") val futurePoint: Int? = null,
    @SerializedName("card") val card: Int? = null,
    @SerializedName("fixedPoint") val fixedPoint: Int? = null,
    @SerializedName("limitedPoint") val limitedPoint: Int? = null
) : Parcelable {

    /**
     * Hands the raw rank, which may be null, to MemberRank.fromApiValue rather than exposing the
     * integer to callers.
     */
    fun getMemberRank(): MemberRank = MemberRank.fromApiValue(rank)
}
