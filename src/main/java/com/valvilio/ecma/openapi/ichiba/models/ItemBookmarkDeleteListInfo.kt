package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same data-or-error shape as ItemBookmarkDeleteInfo; neither field is required.
 */
@Parcelize
data class ItemBookmarkDeleteListInfo(
    
    @ApiFieldName(name="data")
    val data: ItemBookmarkDeleteListInfoData? = null,
    
    @ApiFieldName(name="error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
