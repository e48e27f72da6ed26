/*
 * Maps the "myContext1" entry of the calculation results; BenefitsCalculationResponse.points reads
 * the benefit points through it and gets null when the entry is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BenefitsCalculationResult(
    @SerializedName("myContext1")
    val myContext1: BenefitsCalculationMyContext1? = null
) : Parcelable
