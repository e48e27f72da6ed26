/*
 * Parcelable, Moshi-mapped payload that pairs a status object with the delete item.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields are non-null with no defaults, so JSON missing either key fails to parse.
 */
@Parcelize
data class ItemBookmarkDeleteInfoData(
    
    @Json(name="status")
    val status: ItemBookmarkDeleteResponseStatusItems,
    
    @Json(name="data")
    val data: ItemBookmarkDeleteItem
) : Parcelable
