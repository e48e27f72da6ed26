/*
 * Holds optional include and exclude string lists for the common part of the request.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Either list defaults to null when the caller leaves it unset.
 */
@Parcelize
data class IchibaAppMemberPointInfoRequestCommon(
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
