package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class FeatureRoomFeedV2Info (
    @ApiFieldName(name = "params") val params: RoomFeedV2Params? = null,
    @ApiFieldName(name = "include") val include: List<String>? = null,
    @ApiFieldName(name = "exclude") val exclude: List<String>? = null
) : Parcelable
