package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Favorite shop list API response; status and body may be null.
 */
@Parcelize
data class ShopBookmarkListResponse(
        @ApiFieldName(name="status") val status: String? = null,

        @ApiFieldName(name="body") val body: ShopBookmarkListBody? = null,
) : Parcelable
