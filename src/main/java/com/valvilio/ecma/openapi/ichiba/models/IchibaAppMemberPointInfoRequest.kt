/*
 * Request body with optional common and features parts, each mapped by Moshi to its JSON key.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both parts default to null, so callers may leave either unset.
 */
@Parcelize
data class IchibaAppMemberPointInfoRequest(
    @Json(name = "common")
    val common: IchibaAppMemberPointInfoRequestCommon? = null,
    @Json(name = "features")
    val features: IchibaAppMemberPointInfoRequestFeatures? = null
) : Parcelable
