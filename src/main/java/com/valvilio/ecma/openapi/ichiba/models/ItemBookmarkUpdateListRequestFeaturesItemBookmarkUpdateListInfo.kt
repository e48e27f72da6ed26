package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * This is the payload describing the list update and its include and exclude lists.
 *
 * @property params This is the update parameters for the bookmark list
 * @property include This is the list of entries to include
 * @property exclude This is the list of entries to exclude
 */
@Parcelize
public data class ItemBookmarkUpdateListRequestFeaturesItemBookmarkUpdateListInfo(
    @Json(name = "params")
      public val params: ItemBookmarkUpdateListRequestFeaturesItemBookmarkUpdateListInfoParams? = null,
    @Json(name = "include")
      public val include: List<String>? = null,
    @Json(name = "exclude")
      public val exclude: List<String>? = null,
): Parcelable {
}
