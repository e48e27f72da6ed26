/*
 * Holds the payload of a basket response: a nullable list of action results that Gson reads and
 * Android can parcel.
 */
package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketWrapperData(
    @SerializedName(value = "actionResults")
    val actionResults: List<BasketWrapperActionResult>? = null
) : Parcelable
