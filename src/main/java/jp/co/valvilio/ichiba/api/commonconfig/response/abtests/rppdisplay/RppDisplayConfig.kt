/*
 * Holds the "searchRppDisplay" settings: an enabled flag, a default string and a variant list.
 * Each field stays null when its key is missing.
 */
package jp.co.valvilio.ichiba.api.commonconfig.response.abtests.rppdisplay

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RppDisplayConfig(
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("default") val default: String? = null,
    @SerializedName("variants") val variants: List<RppDisplayVariant>? = null
) : Parcelable
