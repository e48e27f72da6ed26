/*
 * Wraps a benefits-status response as a data payload and a feature error, each left null when its
 * JSON key is absent.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.benefitsstatus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsStatus(

    @SerializedName(value = "data")
    val data: BenefitsStatusData? = null,

    @SerializedName(value = "error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * Checks only error, so a response with both data and error counts as failed, and one with
     * neither counts as not failed.
     */
    fun hasError(): Boolean = error != null
}
