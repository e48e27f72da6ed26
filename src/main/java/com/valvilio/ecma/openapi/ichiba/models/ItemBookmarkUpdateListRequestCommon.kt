package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * This is the common block of the bookmark list update request.
 *
 * @property include This is the list of entries to include
 * @property exclude This is the list of entries to exclude
 */
@Parcelize
public data class ItemBookmarkUpdateListRequestCommon(
    @ApiFieldName(name = "include")
      public val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
      public val exclude: List<String>? = null,
): Parcelable {
}
