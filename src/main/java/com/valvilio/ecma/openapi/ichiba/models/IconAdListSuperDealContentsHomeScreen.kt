/*
 * Parcelable icon ad entry holding optional value, url and alt strings, each mapped from the JSON
 * key of the same name.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IconAdListSuperDealContentsHomeScreen (

    @Json(name = "value")
    val value: String? = null,

    @Json(name = "url")
    val url: String? = null,

    @Json(name = "alt")
    val alt: String? = null

) : Parcelable {


}
