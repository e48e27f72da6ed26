/*
 * Models the category tree part of a shop top screen request, so it can be read from JSON and
 * passed in a Parcel.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so any of them may be left out.
 */
@Parcelize
data class ShopTopScreenRequestFeaturesCategoryTreeInfo(

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null,

    @Json(name = "params")
    val params: ShopTopScreenRequestFeaturesCategoryTreeInfoParams? = null

): Parcelable
