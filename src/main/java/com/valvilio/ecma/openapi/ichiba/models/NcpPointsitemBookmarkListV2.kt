/*
 * Holds a bookmarked item's four point figures, read by Moshi from the JSON key in each
 * annotation; a missing key leaves its field null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code, so instances can go into Android bundles.
 */
@Parcelize
data class NcpPointsitemBookmarkListV2(

    /* 商品ポイント */
    @Json(name = "itemPointValue")
    val itemPointValue: Float? = null,

    /* 商品ポイント倍率 */
    @Json(name = "itemPointRate")
    val itemPointRate: Float? = null,

    @Json(name = "itemPointExtraRate")
    val itemPointExtraRate: Float? = null,

    @Json(name = "itemPointBackRate")
    val itemPointBackRate: Float? = null,

) : Parcelable
