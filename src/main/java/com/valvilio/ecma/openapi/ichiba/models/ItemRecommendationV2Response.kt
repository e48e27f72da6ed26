package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * @property status ステータス
 */
@Parcelize
data class ItemRecommendationV2Response(
    @Json(name="status")
    val status: String? = null,
    @Json(name="body")
    val body: ItemRecommendationV2Body? = null
): Parcelable
