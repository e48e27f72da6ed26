/*
 * One display section: an id, text fields and its element items, the middle level of the nested
 * model.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parceling a section parcels its elements too, which needs each element type to be Parcelable.
 */
@Parcelize
data class MyContext1PointsDetailsDisplaySectionItem(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "subtitle")
    val subtitle: String? = null,
    @Json(name = "elements")
    val elements: List<MyContext1PointsDetailsDisplaySectionItemElementItem>? = null,
) : Parcelable
