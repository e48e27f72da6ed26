/*
 * One disclaimer entry with an optional title and message, read by Moshi from the matching JSON
 * keys.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisclaimerInfoData2Disclaimer
(
    @Json(name="title") val title: String? = null,
    @Json(name="message") val message: String? = null
): Parcelable
