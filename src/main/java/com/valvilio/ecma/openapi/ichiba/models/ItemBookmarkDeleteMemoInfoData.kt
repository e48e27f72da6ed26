/*
 * Wraps one optional status object, left null when the JSON has no status key.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkDeleteMemoInfoData(

    @Json(name = "status")
    val status: ItemBookmarkDeleteMemoStatusItems? = null
) : Parcelable
