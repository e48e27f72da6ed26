package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both parts default to null, so a request can be built with no arguments at all.
 */
@Parcelize
data class ItemBookmarkGetListRequest(
    @ApiFieldName(name = "common") val common: ItemBookmarkGetListRequestCommon? = null,
    @ApiFieldName(name = "features") val features: ItemBookmarkGetListRequestFeatures? = null,
) : Parcelable
