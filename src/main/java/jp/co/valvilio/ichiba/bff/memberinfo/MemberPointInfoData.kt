/*
 * Holds the point and basic info sections of the member point payload; each stays null when its
 * JSON key is absent.
 */
package jp.co.valvilio.ichiba.bff.memberinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberPointInfoData(
    @SerializedName("pointInfo")
    val pointInfo: PointInfo? = null,
    @SerializedName("basicInfo")
    val basicInfo: BasicInfo? = null,
) : Parcelable
