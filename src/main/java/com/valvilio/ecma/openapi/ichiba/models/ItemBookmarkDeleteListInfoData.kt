/*
 * Holds the optional status of a bookmark deletion list, mapped from the JSON key status.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkDeleteListInfoData(
    @Json(name = "status")
    val status: ItemBookmarkDeleteListStatusItems? = null,
) : Parcelable
