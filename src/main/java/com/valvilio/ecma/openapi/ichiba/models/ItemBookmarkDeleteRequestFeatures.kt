package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The only field defaults to null, so ItemBookmarkDeleteRequestFeatures() is valid.
 */
@Parcelize
data class ItemBookmarkDeleteRequestFeatures(
    @unnamed.ApiFieldName(name = "itemBookmarkDeleteInfo")
    val itemBookmarkDeleteInfo: ItemBookmarkDeleteRequestFeaturesItemBookmarkDeleteInfo? = null
) : Parcelable
