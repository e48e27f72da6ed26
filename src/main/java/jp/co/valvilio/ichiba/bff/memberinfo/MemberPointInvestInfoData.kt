/*
 * Holds the invest payload: a nullable fund list whose entries may also be null, and a mutable
 * dayBeforeRatio, both filled from JSON.
 */
package jp.co.valvilio.ichiba.bff.memberinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberPointInvestInfoData(
    @SerializedName("funds")
    val funds: List<Fund?>? = null,
    @SerializedName("dayBeforeRatio")
    var dayBeforeRatio: Double? = null
) : Parcelable
