/*
 * Wraps an update-list result in a data payload and an error, both nullable; nothing here requires
 * exactly one to be set.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class ItemBookmarkUpdateListInfo(
        @param:Json(name = "data")
        public val data: ItemBookmarkUpdateListInfoData? = null,
        @param:Json(name = "error")
        public val error: ErrorResponseCodeMessage? = null,
) : Parcelable
