/*
 * Parcelable Gson model for a benefits calculation payload, pairing its results with static
 * content; each part defaults to null when its JSON key is missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BenefitsCalculationData(
    @SerializedName("results")
    val results: BenefitsCalculationResult? = null,
    @SerializedName("staticContent")
    val staticContent: BenefitsCalculationStaticContent? = null
) : Parcelable
