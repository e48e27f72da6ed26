package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields are nullable and default to null, so callers must check data and error separately.
 */
@Parcelize
data class ItemBookmarkAddListInfo(

        @ApiFieldName(name = "data")
        val data: ItemBookmarkAddListInfoData? = null,

        @ApiFieldName(name = "error")
        val error: ErrorResponseCodeMessage? = null


) : Parcelable
