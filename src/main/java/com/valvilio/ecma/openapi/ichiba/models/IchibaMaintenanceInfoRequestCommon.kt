/*
 * Holds the include and exclude string lists shared by maintenance info requests; either may be
 * left null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class IchibaMaintenanceInfoRequestCommon(

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null

) : Parcelable
