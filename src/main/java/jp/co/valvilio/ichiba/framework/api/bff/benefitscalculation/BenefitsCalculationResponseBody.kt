/*
 * Wraps the benefitsCalculationInfo object under the reply's "body" key; when it is absent it
 * stays null, and every BenefitsCalculationResponse getter then yields null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BenefitsCalculationResponseBody(
    @SerializedName("benefitsCalculationInfo")
    val benefitsCalculationInfo: BenefitsCalculationInfo? = null
) : Parcelable
