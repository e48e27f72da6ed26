/*
 * Pairs a "common" block with a "features" block under those JSON keys, and either block may be
 * left null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddListRequest(

        @Json(name = "common")
        val common: ItemBookmarkAddListRequestCommon? = null,

        @Json(name = "features")
        val features: ItemBookmarkAddListRequestFeatures? = null


) : Parcelable
