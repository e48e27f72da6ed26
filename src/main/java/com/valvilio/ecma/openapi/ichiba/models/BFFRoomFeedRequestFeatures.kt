package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Container for room feed feature configuration.
 *
 * @property roomFeedInfo Room feed feature configuration
 */
@Parcelize
data class BFFRoomFeedRequestFeatures(
    @Json(name = "roomFeedInfo") val roomFeedInfo: FeatureRoomFeedInfo? = null,
) : Parcelable
