package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * @property status ステータス
 */
@Parcelize
data class ItemRecommendationV2Response(
    @ApiFieldName(name="status")
    val status: String? = null,
    @ApiFieldName(name="body")
    val body: ItemRecommendationV2Body? = null
): Parcelable
