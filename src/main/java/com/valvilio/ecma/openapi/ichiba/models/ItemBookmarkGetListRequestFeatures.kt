package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The info object defaults to null, so no-argument construction works.
 */
@Parcelize
data class ItemBookmarkGetListRequestFeatures(
    @ApiFieldName(name = "itemBookmarkGetListInfo")
    val itemBookmarkGetListInfo: ItemBookmarkGetListRequestFeaturesItemBookmarkGetListInfo? = null
) : Parcelable
