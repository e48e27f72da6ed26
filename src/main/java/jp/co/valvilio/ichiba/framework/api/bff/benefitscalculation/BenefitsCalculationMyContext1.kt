package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Benefits Calculation MyContext1 param
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BenefitsCalculationMyContext1(
    @SerializedName("benefits") val benefits: BenefitsCalculationBenefits? = null,
) : Parcelable
