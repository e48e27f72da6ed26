/*
 * Holds an optional shop name and URL, filled by Gson from JSON and passable as a Parcelable.
 */
package jp.co.valvilio.ichiba.api.coupon.selected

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
