package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so url and title can each be absent.
 */
@Parcelize
public data class SoyInfo(
    @ApiFieldName(name = "url")
    public val url: String? = null,
    @ApiFieldName(name = "title")
    public val title: String? = null,
) : Parcelable
