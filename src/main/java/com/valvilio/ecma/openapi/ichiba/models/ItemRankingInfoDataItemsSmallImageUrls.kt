package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so an instance built without arguments has a null imageUrl that
 * callers must handle.
 */
@Parcelize
data class ItemRankingInfoDataItemsSmallImageUrls(
        @ApiFieldName(name = "imageUrl") val imageUrl: String? = null
): Parcelable
