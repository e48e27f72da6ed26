package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both parts default to null, so an empty request can still be built and parcelled.
 */
@Parcelize
data class ItemBookmarkAddRequest(
    @param:ApiFieldName(name = "common") val common: ItemBookmarkAddListRequestCommon? = null,
    @param:ApiFieldName(name = "features") val features: ItemBookmarkAddRequestFeatures? = null,
) : Parcelable
