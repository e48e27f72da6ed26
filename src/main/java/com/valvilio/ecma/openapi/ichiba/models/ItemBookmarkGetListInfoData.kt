/*
 * Holds list entries under "data" and their status under "status"; either may be absent, and then
 * it stays null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkGetListInfoData(
    @Json(name = "data") val data: List<ItemBookmarkGetListDataItemsInner>? = null,
    @Json(name = "status") val status: ItemBookmarkGetListStatusItems ? = null,
) : Parcelable
