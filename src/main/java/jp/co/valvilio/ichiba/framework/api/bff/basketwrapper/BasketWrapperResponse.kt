/*
 * Holds a Gson-parsed, parcelable basket wrapper reply with its status, and reads the nested error
 * and action results through null-safe chains.
 */
package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketWrapperResponse(
    @SerializedName("body") val body: BasketWrapperResponseBody? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable {
    fun getError(): BFFFeatureError? {
        return body?.basketWrapperInfo?.error
    }

    fun getActionResults(): List<BasketWrapperActionResult>? {
        // This is null if any level is absent; otherwise it is a list with null entries dropped,
        // which may be empty.
        return body?.basketWrapperInfo?.data?.actionResults?.filterNotNull()
    }
}
