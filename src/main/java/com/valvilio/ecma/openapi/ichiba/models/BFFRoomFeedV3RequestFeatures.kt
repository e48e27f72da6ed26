package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Container for room feed V3 feature configuration.
 *
 * @property roomFeedInfo Room feed V3 feature configuration
 */
@Parcelize
data class BFFRoomFeedV3RequestFeatures(
    @Json(name = "roomFeedInfo") val roomFeedInfo: FeatureRoomFeedV3Info? = null,
) : Parcelable
