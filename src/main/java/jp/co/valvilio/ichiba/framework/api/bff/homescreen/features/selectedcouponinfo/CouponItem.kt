/*
 * Parcelable name and url pair filled by Gson, and each field stays null when its key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.selectedcouponinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponItem(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("url")
        val url: String? = null
) : Parcelable
