/*
 * Parcelable Gson model holding the optional points benefit from the JSON key "POINTS", left null
 * when that key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BenefitsCalculationBenefits(
    @SerializedName("POINTS")
    val points: BenefitsCalculationPoints? = null
) : Parcelable
