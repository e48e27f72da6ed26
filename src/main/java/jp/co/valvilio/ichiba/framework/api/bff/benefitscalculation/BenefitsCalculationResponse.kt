/*
 * Gson-mapped root of a benefits calculation reply, with computed getters that reach into the
 * nested body so callers avoid long null-safe chains. Each getter returns null as soon as any link
 * on its path is null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BenefitsCalculationResponse(
    @SerializedName("body")
    val body: BenefitsCalculationResponseBody? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    /**
     * A new BFFFeatureError is built on each read, copying only the code and message.
     */
    val error: BFFFeatureError?
        get() = body?.benefitsCalculationInfo?.error?.let {
            BFFFeatureError(
                code = it.code,
                message = it.message
            )
        }

    val points: BenefitsCalculationPoints?
        get() = body?.benefitsCalculationInfo?.data?.results?.myContext1?.benefits?.points

    val staticContent: BenefitsCalculationStaticContent?
        get() = body?.benefitsCalculationInfo?.data?.staticContent
}
