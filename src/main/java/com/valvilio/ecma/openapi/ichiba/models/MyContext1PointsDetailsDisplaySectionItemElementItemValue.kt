/*
 * Models one value of a points details display item as read from JSON, with Moshi mapping each key
 * named in @Json; every field is nullable and defaults to null, so a missing key leaves that field
 * null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the parcel code, and current and previous share one nested type that is also
 * Parcelable.
 */
@Parcelize
data class MyContext1PointsDetailsDisplaySectionItemElementItemValue(
    @Json(name = "id")
    val id: kotlin.Int? = null,
    @Json(name = "title")
    val title: kotlin.String? = null,
    @Json(name = "icon")
    val icon: kotlin.String? = null,
    @Json(name = "link")
    val link: kotlin.String? = null,
    @Json(name = "subtitle")
    val subtitle: kotlin.String? = null,
    @Json(name = "description")
    val description: kotlin.String? = null,
    @Json(name = "entry")
    val entry: kotlin.Boolean? = null,
    @Json(name = "rate")
    val rate: kotlin.Float? = null,
    @Json(name = "current")
    val current: MyContext1PointsDetailsDisplaySectionItemElementItemValueCurrent? = null,
    @Json(name = "previous")
    val previous: MyContext1PointsDetailsDisplaySectionItemElementItemValueCurrent? = null
) : Parcelable
