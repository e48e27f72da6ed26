package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is optional; a null include or exclude list stays distinct from an empty list.
 */
@Parcelize
data class ItemBookmarkAddRequestFeaturesItemBookmarkAddInfo(
    @param:ApiFieldName(name = "params") val params: ItemBookmarkAddRequestFeaturesItemBookmarkAddInfoParams? = null,
    @param:ApiFieldName(name = "include") val include: List<String>? = null,
    @param:ApiFieldName(name = "exclude") val exclude: List<String>? = null,
) : Parcelable
