package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parcelize writes only constructor properties, so listId must always be supplied.
 */
@Parcelize
data class ItemBookmarkDeleteListRequestFeaturesItemBookmarkDeleteListInfoParams(

    @ApiFieldName(name = "listId")
    val listId: Int
) : Parcelable
