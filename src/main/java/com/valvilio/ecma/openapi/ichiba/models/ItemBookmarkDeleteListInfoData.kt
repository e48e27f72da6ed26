package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Status defaults to null, so an empty instance is valid; Parcelize parcels only
 * primary-constructor properties.
 */
@Parcelize
data class ItemBookmarkDeleteListInfoData(
    @ApiFieldName(name = "status")
    val status: ItemBookmarkDeleteListStatusItems? = null,
) : Parcelable
