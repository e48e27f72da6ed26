/*
 * Body level of RefCartResponse, mapping the JSON key "refCartInfo" to the refreshCartInfo
 * property.
 */
package jp.co.valvilio.ichiba.framework.api.bff.refcart

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class RefreshCartResponseBody(
    @SerializedName("refCartInfo")
    val refreshCartInfo: RefCartInfo? = null
) : Parcelable
