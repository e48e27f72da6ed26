/*
 * Holds the params for one bookmark add, plus include and exclude string lists, each of which may
 * be null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddRequestFeaturesItemBookmarkAddInfo(
    @param:Json(name = "params") val params: ItemBookmarkAddRequestFeaturesItemBookmarkAddInfoParams? = null,
    @param:Json(name = "include") val include: List<String>? = null,
    @param:Json(name = "exclude") val exclude: List<String>? = null,
) : Parcelable
