/*
 * Holds one A/B test entry that Gson reads from the JSON keys test_name and status; both fields
 * are nullable, and Parcelize lets instances move between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.common.additional.abtest

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ABTestConfig(
    @SerializedName("test_name") val testName: String? = null,
    @SerializedName("status") val status: AbTestStatus? = null
) : Parcelable
