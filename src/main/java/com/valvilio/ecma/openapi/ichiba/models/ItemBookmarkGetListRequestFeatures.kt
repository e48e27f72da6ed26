/*
 * Wraps one optional nested include/exclude filter under the itemBookmarkGetListInfo JSON key,
 * defaulting to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkGetListRequestFeatures(
    @Json(name = "itemBookmarkGetListInfo")
    val itemBookmarkGetListInfo: ItemBookmarkGetListRequestFeaturesItemBookmarkGetListInfo? = null
) : Parcelable
