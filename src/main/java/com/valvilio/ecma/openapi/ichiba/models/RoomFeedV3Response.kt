/*
 * Models a JSON response whose keys are named by @Json: a status string and a body; either is null
 * when its key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedV3Response(

    @Json(name = "status") val status: String? = null,

    @Json(name = "body") val body: RoomFeedV3Body? = null

) : Parcelable
