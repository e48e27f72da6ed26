/*
 * Pairs a basket wrapper action response with a service string, both nullable and Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketWrapperActionResult(
    @SerializedName("response")
    val response: BasketWrapperActionResponse? = null,
    @SerializedName("service")
    val service: String? = null
) : Parcelable
