/*
 * Top-level response with a header title and a list of RProduct service entries; either may be
 * null.
 */
package jp.co.valvilio.ichiba.api.rproduct

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RProductResponse(
    @SerializedName(value = "headerTitle")
    val headerTitle: String? = null,

    @SerializedName(value = "services")
    val services: List<RProduct>? = null,
) : Parcelable
