package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * A null bookmarkList means the field was absent, which differs from an empty list.
 */
@Parcelize
data class ItemBookmarkListV2InfoData(
    @ApiFieldName(
        name = "bookmarkList",
    )
    val bookmarkList: List<DataitemBookmarkListV2>? = null,
    @ApiFieldName(
        name = "meta",
    )
    val meta: MetaitemBookmarkListV2? = null,
) : Parcelable
