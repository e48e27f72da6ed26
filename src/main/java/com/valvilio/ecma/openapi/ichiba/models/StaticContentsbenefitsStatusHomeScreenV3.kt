package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same fields as StaticContentsbenefitsStatusHomeScreen, but declared as a separate type.
 */
@Parcelize
public data class StaticContentsbenefitsStatusHomeScreenV3(
    @ApiFieldName(name = "content")
    public val content: String? = null,
    @ApiFieldName(name = "contentName")
    public val contentName: String? = null,
) : Parcelable
