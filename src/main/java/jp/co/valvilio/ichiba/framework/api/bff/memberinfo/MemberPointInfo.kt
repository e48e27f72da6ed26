package jp.co.valvilio.ichiba.framework.api.bff.memberinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Response model for the member point info
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class MemberPointInfo(
        @SerializedName("data")
        val data: Data? = null,

        @SerializedName("error")
        val error: BFFFeatureError? = null
) : Parcelable
