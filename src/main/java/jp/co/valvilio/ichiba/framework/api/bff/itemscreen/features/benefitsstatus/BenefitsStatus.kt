/*
 * Wraps one benefits-status response: Gson maps the JSON data and error keys onto the two fields,
 * and Parcelize lets the result travel in Android Bundles.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsStatus(

    @SerializedName("data")
    val data: BenefitsStatusData? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null

) : Parcelable {
    /**
     * Looks only at the error field and ignores data, so a response that carries both a payload
     * and an error still returns true.
     */
    fun hasError(): Boolean = error != null
}
