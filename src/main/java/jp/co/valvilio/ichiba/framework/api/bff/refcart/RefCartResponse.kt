/*
 * Parsed response: a top-level status plus a body whose refCartInfo nests the RefCartInfoData.
 */
package jp.co.valvilio.ichiba.framework.api.bff.refcart

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class RefCartResponse(
    @SerializedName("body")
    val body: RefreshCartResponseBody? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable
