/*
 * Carries the shop id and category set id that go with a category tree request.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Neither property has a default, so both must be given when an instance is built.
 */
@Parcelize
data class ShopTopScreenRequestFeaturesCategoryTreeInfoParams(

    @Json(name = "shopId")
    val shopId: Int,

    @Json(name = "categorySetId")
    val categorySetId: String

): Parcelable
