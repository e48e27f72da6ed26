/*
 * Carries a text value from the API alongside optional en-US and ja-JP variants, each filled by
 * Gson and left null when the JSON omits its key.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BenefitsCalculationText(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("en-US")
    val enUS: String? = null,
    @SerializedName("ja-JP")
    val jaJP: String? = null
) : Parcelable
