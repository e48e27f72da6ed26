/*
 * Pairs a numeric code with a message string; neither has a default, so each must be supplied when
 * building one.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkUpdateListStatusItems(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
) : Parcelable
