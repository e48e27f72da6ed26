package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Data and error both default to null, and nothing here requires exactly one to be set.
 */
@Parcelize
data class ItemBookmarkGetListInfo(
    @ApiFieldName(name = "data") val data: ItemBookmarkGetListInfoData? = null,
    @ApiFieldName(name = "error") val error: ErrorResponseCodeMessage? = null,
) : Parcelable
