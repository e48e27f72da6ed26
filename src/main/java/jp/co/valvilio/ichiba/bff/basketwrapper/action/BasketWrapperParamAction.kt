/*
 * Envelope that pairs a service string with a request payload of either add-to-cart kind.
 */
package jp.co.valvilio.ichiba.bff.basketwrapper.action

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Both fields default to null.
 */
@Parcelize
data class BasketWrapperParamAction(
    @SerializedName("service") val service: String? = null,
    @SerializedName("request") val request: BasketWrapperRequestRequest? = null
) : Parcelable
