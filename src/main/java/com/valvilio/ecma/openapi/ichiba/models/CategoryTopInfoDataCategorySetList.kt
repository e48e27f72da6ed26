/*
 * Models one shop category set entry, mapped from JSON by Moshi and passed between Android
 * components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Missing JSON keys leave their fields null.
 */
@Parcelize
data class CategoryTopInfoDataCategorySetList(
    @Json(name = "shopId")
    val shopId: String? = null,
    @Json(name = "categorySetId")
    val categorySetId: String? = null,
    @Json(name = "title")
    val title: String? = null,
) : Parcelable
