/*
 * Holds one medium image URL as an optional string, null by default, and can be written to an
 * Android Parcel.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemRankingInfoDataItemsMediumImageUrls(
    @Json(name = "imageUrl") val imageUrl: String? = null,
) : Parcelable
