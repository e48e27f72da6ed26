package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The only field, id, defaults to null, so callers must null-check it.
 */
@Parcelize
data class ItemRecommendationParams(
    @ApiFieldName(name = "id") val id: String? = null
) : Parcelable
