package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All three fields are optional; a null list and an empty list stay distinct for equals.
 */
@Parcelize
data class ItemBookmarkDeleteRequestFeaturesItemBookmarkDeleteInfo(
    @unnamed.ApiFieldName(name = "params")
    val params: ItemBookmarkDeleteRequestFeaturesItemBookmarkDeleteInfoParams? = null,
    @unnamed.ApiFieldName(name = "include")
    val include: List<String>? = null,
    @unnamed.ApiFieldName(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
