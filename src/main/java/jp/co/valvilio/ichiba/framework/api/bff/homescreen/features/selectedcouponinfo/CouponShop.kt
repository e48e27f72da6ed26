/*
 * Parcelable shop name and url read by Gson, with the same shape as CouponItem, and both are null
 * unless present.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.selectedcouponinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponShop(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("url")
        val url: String? = null
) : Parcelable
