package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * This is the common block of the bookmark list update request.
 *
 * @property include This is the list of entries to include
 * @property exclude This is the list of entries to exclude
 */
@Parcelize
public data class ItemBookmarkUpdateListRequestCommon(
    @Json(name = "include")
      public val include: List<String>? = null,
    @Json(name = "exclude")
      public val exclude: List<String>? = null,
): Parcelable {
}
