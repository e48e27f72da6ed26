/*
 * Moshi maps the JSON keys "data" and "error" onto two nullable fields, and @Parcelize lets
 * Android pass the result in a Bundle.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddListInfo(

        @Json(name = "data")
        val data: ItemBookmarkAddListInfoData? = null,

        @Json(name = "error")
        val error: ErrorResponseCodeMessage? = null


) : Parcelable
