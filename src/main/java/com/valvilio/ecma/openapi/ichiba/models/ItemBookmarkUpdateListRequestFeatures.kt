package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * This is the section that drives the bookmark-specific operation through the nested `itemBookmarkUpdateListInfo`.
 *
 * @property itemBookmarkUpdateListInfo This is the payload describing the list update and its include and exclude lists
 */
@Parcelize
public data class ItemBookmarkUpdateListRequestFeatures(
    @Json(name = "itemBookmarkUpdateListInfo")
      public val itemBookmarkUpdateListInfo: ItemBookmarkUpdateListRequestFeaturesItemBookmarkUpdateListInfo? = null,
): Parcelable {
}
