/*
 * Carries a list of bookmark entries and a meta section, mapped to the JSON keys bookmarkList and
 * meta.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * A null bookmarkList is not the same as an empty list, so code reading it should handle both.
 */
@Parcelize
data class ItemBookmarkListV2InfoData(
    @Json(
        name = "bookmarkList",
    )
    val bookmarkList: List<DataitemBookmarkListV2>? = null,
    @Json(
        name = "meta",
    )
    val meta: MetaitemBookmarkListV2? = null,
) : Parcelable
