package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * A null include or exclude is unequal to an empty list.
 */
@Parcelize
data class FeatureRoomFeedV3Info (
    @ApiFieldName(name = "params") val params: RoomFeedV3Params? = null,
    @ApiFieldName(name = "include") val include: List<String>? = null,
    @ApiFieldName(name = "exclude") val exclude: List<String>? = null
) : Parcelable
