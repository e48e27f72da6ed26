package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields are optional and may both be null; nothing forces exactly one.
 */
@Parcelize
data class ItemBookmarkDeleteInfo(
    
    @ApiFieldName(name="data")
    val data: ItemBookmarkDeleteInfoData? = null,
    
    @ApiFieldName(name="error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
