package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All three strings are optional, so an instance may carry none of them.
 */
@Parcelize
data class IconAdListSuperDealContentsHomeScreen (

    @ApiFieldName(name = "value")
    val value: String? = null,

    @ApiFieldName(name = "url")
    val url: String? = null,

    @ApiFieldName(name = "alt")
    val alt: String? = null

) : Parcelable {


}
