/*
 * Gson maps the response's "data" and "error" keys into this parcelable holder, and either one
 * stays null when the JSON leaves it out.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingDetailsInfo(
    @SerializedName("data")
    val data: ShippingDetails? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
