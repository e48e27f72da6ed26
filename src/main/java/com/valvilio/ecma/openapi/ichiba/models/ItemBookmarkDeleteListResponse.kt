package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Status is always required, while body defaults to null and may be absent.
 */
@Parcelize
data class ItemBookmarkDeleteListResponse(

    @ApiFieldName(name = "status")
    val status: String,

    @ApiFieldName(name = "body")
    val body: ItemBookmarkDeleteListResponseBody? = null
) : Parcelable
