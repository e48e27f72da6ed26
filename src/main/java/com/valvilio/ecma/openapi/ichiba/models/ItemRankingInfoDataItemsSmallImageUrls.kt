/*
 * Holds one image URL parsed by Moshi, left null when the JSON key is missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemRankingInfoDataItemsSmallImageUrls(
        @Json(name = "imageUrl") val imageUrl: String? = null
): Parcelable
