/*
 * Wraps the item parameters together with optional include and exclude string lists. Every field
 * defaults to null, so any of them may be left out.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class Affiliateshortlinkv1CommonRequestParamObject (
    @Json(name = "params") val params: Affiliateshortlinkv1CommonRequestObjectParam? = null,
    @Json(name = "include") val include: List<kotlin.String>? = null,
    @Json(name = "exclude") val exclude: List<kotlin.String>? = null
) : Parcelable
