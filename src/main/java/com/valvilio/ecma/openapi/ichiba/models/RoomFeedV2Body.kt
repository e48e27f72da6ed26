package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class RoomFeedV2Body(
    @ApiFieldName(name = "roomFeedInfo")
    val roomFeedInfo: RoomFeedV2Info? = null
) : Parcelable
