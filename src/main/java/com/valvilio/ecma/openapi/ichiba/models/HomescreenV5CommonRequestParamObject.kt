/*
 * Holds a nested params object plus include and exclude string lists, named for JSON by Moshi and
 * passable between Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class HomescreenV5CommonRequestParamObject(
    @Json(name = "params")
    val params: HomescreenV5CommonRequestObjectParam? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
