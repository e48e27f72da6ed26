package jp.co.valvilio.ichiba.framework.api.bff.memberinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Response info for MemberPoint Invest info
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class MemberPointInvestInfo(

    @SerializedName("data")
    val data: MemberPointInvestInfoData? = null,

    @SerializedName("error")
    var error: BFFFeatureError? = null
) : Parcelable
