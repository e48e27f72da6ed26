/*
 * Member response body with point and point-invest sections, each null when its JSON key is
 * absent; Parcelable so it can be passed on.
 */
package jp.co.valvilio.ichiba.bff.memberinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
    @SerializedName("memberPointInfo")
    val memberPointInfo: MemberPointInfo? = null,
    @SerializedName("memberPointInvestInfo")
    val memberPointInvestInfo: MemberPointInvestInfo? = null
) : Parcelable
