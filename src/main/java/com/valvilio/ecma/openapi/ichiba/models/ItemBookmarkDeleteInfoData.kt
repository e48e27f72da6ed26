package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Unlike its wrappers, status and data have no defaults and cannot be null.
 */
@Parcelize
data class ItemBookmarkDeleteInfoData(
    
    @ApiFieldName(name="status")
    val status: ItemBookmarkDeleteResponseStatusItems,
    
    @ApiFieldName(name="data")
    val data: ItemBookmarkDeleteItem
) : Parcelable
