package jp.co.valvilio.ichiba.framework.api.bff.memberinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Response Data info for MemberPoint Invest info
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class MemberPointInvestInfoData(

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("investedPoints")
    val investedPoints: Int? = null,

    @SerializedName("funds")
    val funds: List<Fund?>? = null,

    @SerializedName("errors")
    val errors: List<MemberPointInvestInfoDataError?>? = null
) : Parcelable
