package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parcelize needs the nested data and status types to be parcelable as well.
 */
@Parcelize
data class ItemBookmarkAddListInfoData(

 @ApiFieldName(name = "data")
 val data: ItemBookmarkAddListDataItems? = null,

 @ApiFieldName(name = "status")
 val status: ItemBookmarkAddListStatusItems? = null


) : Parcelable
