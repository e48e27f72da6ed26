/*
 * Gson- and Parcelable-mapped wrapper that holds the "data" object of a refCartInfo result.
 */
package jp.co.valvilio.ichiba.framework.api.bff.refcart

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RefCartInfo(
    @SerializedName("data")
    val data: RefCartInfoData? = null
) : Parcelable
