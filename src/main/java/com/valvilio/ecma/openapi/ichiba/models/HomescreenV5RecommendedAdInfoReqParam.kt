/*
 * Holds count, dispCid and rp for HomescreenV5RecommendedAdInfoParam.params; all are nullable, so
 * keys missing from the JSON stay null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class HomescreenV5RecommendedAdInfoReqParam(
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "dispCid")
    val dispCid: String? = null,
    @Json(name = "rp")
    val rp: String? = null,
) : Parcelable
