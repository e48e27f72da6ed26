/*
 * Carries the benefits calculation navigation inputs as one parcelable value, so it can travel in
 * an Intent or Bundle. Every field is nullable, and only the request type has a default.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationRequestType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BenefitsCalculationNavigatorParam(
    val shopId: String?,
    val itemId: String?,
    val referrer: String?,
    val section: String?,
    val page: String?,
    val benefitsCalculationRequestType: BenefitsCalculationRequestType? = null
) : Parcelable
