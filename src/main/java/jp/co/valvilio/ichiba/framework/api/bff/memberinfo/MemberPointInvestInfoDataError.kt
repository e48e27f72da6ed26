package jp.co.valvilio.ichiba.framework.api.bff.memberinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Error entry of the MemberPoint Invest info data
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class MemberPointInvestInfoDataError(

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("message")
    val message: String? = null
) : Parcelable
