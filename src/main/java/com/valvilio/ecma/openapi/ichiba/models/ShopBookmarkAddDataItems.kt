/*
 * Describes one bookmarked shop entry: an entry id, the shop id and name, and register and update
 * times.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both times are held as OffsetDateTime, keeping each timestamp's offset; any field missing from
 * the JSON stays null.
 */
@Parcelize
data class ShopBookmarkAddDataItems(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "registerTime") val registerTime: OffsetDateTime? = null,
    @Json(name = "shopId") val shopId: Int? = null,
    @Json(name = "shopName") val shopName: String? = null,
    @Json(name = "updateTime") val updateTime: OffsetDateTime? = null,
) : Parcelable
