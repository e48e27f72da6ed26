package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Omitted arguments stay null; readers must handle absent params and lists.
 */
@Parcelize
data class FeatureRoomFeedInfo (
    @ApiFieldName(name = "params") val params: RoomFeedParams? = null,
    @ApiFieldName(name = "include") val include: List<String>? = null,
    @ApiFieldName(name = "exclude") val exclude: List<String>? = null
) : Parcelable
