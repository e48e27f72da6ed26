package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Each field defaults to null; image and url are kept as unparsed strings.
 */
@Parcelize
data class CategoryTopInfoDataMedamaCategoryList(
    @ApiFieldName(name = "id")
    val id: String? = null,
    @ApiFieldName(name = "image")
    val image: String? = null,
    @ApiFieldName(name = "name")
    val name: String? = null,
    @ApiFieldName(name = "url")
    val url: String? = null,
) : Parcelable
