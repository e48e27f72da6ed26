/*
 * Parcelable Gson model of one fund's point figures. Every field is nullable with a null default,
 * so absent JSON keys stay null.
 */
package jp.co.valvilio.ichiba.bff.memberinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Fund(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("principalPoint") val principalPoint: Int? = null,
    @SerializedName("performancePoint") val performancePoint: Int? = null,
    @SerializedName("previousPerformancePoint") val previousPerformancePoint: Int? = null
) : Parcelable
