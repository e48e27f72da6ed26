package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Data and error may both be null; neither is required here.
 */
@Parcelize
data class ItemBookmarkDeleteMemoInfo(

    @ApiFieldName(name = "data")
    val data: ItemBookmarkDeleteMemoInfoData? = null,

    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
