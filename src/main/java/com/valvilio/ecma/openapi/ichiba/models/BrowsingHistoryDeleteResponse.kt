/*
 * Models a delete reply. status must always be present, while body may be null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BrowsingHistoryDeleteResponse(
    @Json(name="status")
    val status: String,
    @Json(name="body")
    val body: BrowsingHistoryDeleteResponseBody? = null
) : Parcelable
