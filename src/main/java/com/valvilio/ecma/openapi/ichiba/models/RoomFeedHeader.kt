package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so a header missing any keys still builds; callers must null-check
 * each value before using it.
 */
@Parcelize
data class RoomFeedHeader(
    @ApiFieldName(name = "titleImage") val titleImage: String? = null,
    @ApiFieldName(name = "titleText2Columns") val titleText2Columns: String? = null,
    @ApiFieldName(name = "titleText3Columns") val titleText3Columns: String? = null,
    @ApiFieldName(name = "titleText4Columns") val titleText4Columns: String? = null,
    @ApiFieldName(name = "linkImage") val linkImage: String? = null,
    @ApiFieldName(name = "linkText") val linkText: String? = null,
    @ApiFieldName(name = "linkUrl") val linkUrl: String? = null
) : Parcelable
