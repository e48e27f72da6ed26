package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field has a null default, so Kotlin also generates a no-argument constructor.
 */
@Parcelize
data class ItemBookmarkAddListRequest(

        @ApiFieldName(name = "common")
        val common: ItemBookmarkAddListRequestCommon? = null,

        @ApiFieldName(name = "features")
        val features: ItemBookmarkAddListRequestFeatures? = null


) : Parcelable
