/*
 * Request object bundling an optional params value with optional include and exclude string lists,
 * matched by name to JSON keys.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize supplies Parcelable support, and each property falls back to null when not passed.
 */
@Parcelize
public data class HomescreenV5RequestSelectedCouponInfoParam(
    @Json(name = "params")
    public val params: HomescreenV5SelectedCouponInfoReqParam? = null,
    @Json(name = "include")
    public val include: List<String?>? = null,
    @Json(name = "exclude")
    public val exclude: List<String?>? = null,
) : Parcelable
