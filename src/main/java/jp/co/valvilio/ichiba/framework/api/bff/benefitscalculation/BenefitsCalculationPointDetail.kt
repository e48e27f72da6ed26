/*
 * Holds the list of display sections that Gson parses from the points details object; the list and
 * any of its entries may be null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BenefitsCalculationPointDetail(
    @SerializedName("displaySections")
    val displaySections: List<BenefitsCalculationDisplaySection?>? = null,
) : Parcelable
