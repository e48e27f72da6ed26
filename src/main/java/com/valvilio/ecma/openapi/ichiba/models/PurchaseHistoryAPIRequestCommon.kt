/*
 * Holds optional include and exclude string lists for purchase history requests, mapped to JSON by
 * Moshi and made parcelable by Parcelize.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PurchaseHistoryAPIRequestCommon(

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable {

}
