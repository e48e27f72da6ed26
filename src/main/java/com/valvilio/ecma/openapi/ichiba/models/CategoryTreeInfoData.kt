/*
 * Moshi fills the category tree from the JSON key categoryTree; the field stays null when that key
 * is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

@Parcelize
data class CategoryTreeInfoData(
    @Json(name = "categoryTree")
    val categoryTree: CategoryTree? = null
) : Parcelable
