package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Unlike the wrappers above, both ids are non-null Ints with no default.
 */
@Parcelize
data class ItemBookmarkAddRequestFeaturesItemBookmarkAddInfoParams(
    @param:ApiFieldName(name = "itemId") val itemId: Int,
    @param:ApiFieldName(name = "shopId") val shopId: Int,
) : Parcelable
