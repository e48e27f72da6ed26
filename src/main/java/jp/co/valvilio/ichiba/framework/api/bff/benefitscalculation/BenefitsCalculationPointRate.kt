/*
 * Carries one point rate entry from the JSON response, with its value, owner, start date and end
 * date, all kept as nullable strings.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets instances be passed between Android components.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BenefitsCalculationPointRate(
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("owner")
    val owner: String? = null,
) : Parcelable
