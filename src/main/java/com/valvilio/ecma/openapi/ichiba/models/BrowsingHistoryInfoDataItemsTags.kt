package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Each tag field is kept as one raw String and is not split or parsed here. Any field may be null.
 */
@Parcelize
data class BrowsingHistoryInfoDataItemsTags(

    @ApiFieldName(name = "unusedNaviTags")
    val unusedNaviTags: String? = null,

    @ApiFieldName(name = "commonTags")
    val commonTags: String? = null,

    @ApiFieldName(name = "uniqueTags")
    val uniqueTags: String? = null,

    ) : Parcelable
