package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null; callers must check before using content.
 */
@Parcelize
public data class StaticContentsbenefitsStatusHomeScreen(
    @ApiFieldName(name = "content")
    public val content: String? = null,
    @ApiFieldName(name = "contentName")
    public val contentName: String? = null,
) : Parcelable
