/*
 * Models one medama category entry, mapped from JSON by Moshi and Parcelable for Android.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * image and url stay plain strings, and none of the four fields is checked or required.
 */
@Parcelize
data class CategoryTopInfoDataMedamaCategoryList(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "url")
    val url: String? = null,
) : Parcelable
