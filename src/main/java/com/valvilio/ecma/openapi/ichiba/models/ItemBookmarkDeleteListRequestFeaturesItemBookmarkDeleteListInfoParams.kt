/*
 * Wraps one required integer that Moshi maps to the JSON key listId; @Parcelize makes it
 * Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkDeleteListRequestFeaturesItemBookmarkDeleteListInfoParams(

    @Json(name = "listId")
    val listId: Int
) : Parcelable
