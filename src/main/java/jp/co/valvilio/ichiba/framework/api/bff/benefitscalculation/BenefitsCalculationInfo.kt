/*
 * Parcelable Gson wrapper for the benefits calculation response, holding a data payload and a
 * feature error. Both default to null, so a JSON key that is absent leaves its field null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BenefitsCalculationInfo(
    @SerializedName("data")
    val data: BenefitsCalculationData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable
