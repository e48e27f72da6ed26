/*
 * Models a browsing-history delete response body, read from JSON by Moshi and parcelable for
 * passing between Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BrowsingHistoryDeleteResponseBody(

    @Json(name = "browsingHistoryDeleteInfo")
    val browsingHistoryDeleteInfo: BrowsingHistoryDeleteInfoResponseBody? = null,

    ) : Parcelable
