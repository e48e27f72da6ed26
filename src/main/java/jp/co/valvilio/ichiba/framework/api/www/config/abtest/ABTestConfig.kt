/*
 * Holds one A/B test setting that Gson maps from JSON, including its variants, and can be passed
 * as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.abtest

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a missing key stays null, and a null enabled is distinct from false.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ABTestConfig(
    @SerializedName("test_name") val testName: String? = null,
    @SerializedName("isEnabled") val enabled: Boolean? = null,
    @SerializedName("target") val target: String? = null,
    @SerializedName("variants") val variants: List<AbTestVariant>? = null
) : Parcelable
