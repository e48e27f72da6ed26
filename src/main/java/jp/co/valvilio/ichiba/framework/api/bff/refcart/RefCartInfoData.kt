/*
 * Holds the refCartInfo status, message and count as raw strings, which the RefCartInfoKt
 * extensions then interpret.
 */
package jp.co.valvilio.ichiba.framework.api.bff.refcart

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class RefCartInfoData(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("count")
    val _count: String? = null
) : Parcelable
