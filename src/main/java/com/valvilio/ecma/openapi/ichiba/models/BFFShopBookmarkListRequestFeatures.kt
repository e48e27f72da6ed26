/*
 * Features section of BFFShopBookmarkListRequestBody, carrying only an optional shop bookmark info
 * entry that defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize data class BFFShopBookmarkListRequestFeatures (

    @Json(name = "shopBookmarkInfo")
    val shopBookmarkInfo: FeatureShopBookmarkInfo? = null
) : Parcelable
