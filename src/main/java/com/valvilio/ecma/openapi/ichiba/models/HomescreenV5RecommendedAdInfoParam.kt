/*
 * Wraps a HomescreenV5RecommendedAdInfoReqParam under the JSON key params alongside include and
 * exclude lists; every field is nullable and defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class HomescreenV5RecommendedAdInfoParam(
    @Json(name = "params")
    val params: HomescreenV5RecommendedAdInfoReqParam? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
