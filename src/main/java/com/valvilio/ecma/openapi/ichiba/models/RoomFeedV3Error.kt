/*
 * Holds a nullable numeric error code and a nullable message read from JSON, and can be passed in
 * Android bundles.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedV3Error(
    @Json(name = "code")
    val code: Int? = null,
    @Json(name = "message")
    val message: String? = null
) : Parcelable
