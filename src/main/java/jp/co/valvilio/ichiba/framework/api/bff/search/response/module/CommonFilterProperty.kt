/*
 * Carries a name/value pair parsed by Gson and passable as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Missing JSON keys leave fields null.
 */
@Parcelize
data class CommonFilterProperty(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null,
) : Parcelable
