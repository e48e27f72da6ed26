/*
 * Shared request section holding optional params plus string lists named include and exclude;
 * every field defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShopTopScreenRequestCommon(
    @Json(name = "params")
    val params: ShopTopScreenRequestCommonParams? = null,

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
