package jp.co.valvilio.ichiba.framework.api.www.config.common.additional.abtest

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Data model for serp AB test
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SerpABTestConfig(
    @SerializedName("test_name")
    val testName: String? = null,
    @SerializedName("status")
    val status: AbTestStatus? = null
): Parcelable
