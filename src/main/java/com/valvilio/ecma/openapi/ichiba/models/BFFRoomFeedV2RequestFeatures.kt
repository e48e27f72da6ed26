package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Container for room feed V2 feature configuration.
 *
 * @property roomFeedInfo Room feed V2 feature configuration
 */
@Parcelize
data class BFFRoomFeedV2RequestFeatures(
    @Json(name = "roomFeedInfo") val roomFeedInfo: FeatureRoomFeedV2Info? = null,
) : Parcelable
