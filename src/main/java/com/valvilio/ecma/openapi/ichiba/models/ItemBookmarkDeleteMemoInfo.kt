/*
 * Carries an optional data object and an optional error object; each defaults to null, so any mix
 * of the two may arrive after parsing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkDeleteMemoInfo(

    @Json(name = "data")
    val data: ItemBookmarkDeleteMemoInfoData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
