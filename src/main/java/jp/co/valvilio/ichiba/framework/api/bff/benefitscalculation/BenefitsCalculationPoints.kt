/*
 * Models the points part of a benefits calculation response: a numeric rate and value, backRate
 * and extraRate entry lists, and a details object whose sections are exposed without nulls.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BenefitsCalculationPoints(
    @SerializedName("backRate")
    val backRate: List<BenefitsCalculationPointRate?>? = null,
    @SerializedName("details")
    val details: BenefitsCalculationPointDetail? = null,
    @SerializedName("extraRate")
    val extraRate: List<BenefitsCalculationPointRate?>? = null,
    @SerializedName("rate")
    val rate: Double? = null,
    @SerializedName("value")
    val value: Double? = null,
) : Parcelable {
    /**
     * Recomputed on each access, so it gives null when details or its section list is missing;
     * otherwise it drops null entries, turning [a, null, b] into [a, b].
     */
    val sections: List<BenefitsCalculationDisplaySection>?
        get() = details?.displaySections?.filterNotNull()
}
