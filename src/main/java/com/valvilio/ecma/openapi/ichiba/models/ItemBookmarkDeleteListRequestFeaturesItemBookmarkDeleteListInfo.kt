/*
 * Describes the deletion-list info inside the features section, with nullable params plus include
 * and exclude string lists shaped like those in the common section.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so an instance built with no arguments has nothing set.
 */
@Parcelize
data class ItemBookmarkDeleteListRequestFeaturesItemBookmarkDeleteListInfo(
    @Json(name = "params")
    val params: ItemBookmarkDeleteListRequestFeaturesItemBookmarkDeleteListInfoParams? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
