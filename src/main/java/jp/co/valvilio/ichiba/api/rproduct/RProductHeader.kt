/*
 * Parcelable header settings from JSON: an optional title and a close-button flag that defaults to
 * true.
 */
package jp.co.valvilio.ichiba.api.rproduct

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RProductHeader(
    @SerializedName(value = "title")
    val title: String? = null,

    @SerializedName(value = "closeButton")
    val isShowCloseButton: Boolean? = true,
): Parcelable
