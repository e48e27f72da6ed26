/*
 * Carries an optional numberOfItems count, which is null when absent, for Moshi decoding and
 * Parcel passing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedV3Params(
    @Json(name = "numberOfItems")
    val numberOfItems: Int? = null,
) : Parcelable
