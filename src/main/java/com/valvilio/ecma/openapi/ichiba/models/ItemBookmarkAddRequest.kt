/*
 * Top-level request model; Moshi maps the common and features JSON keys, and either part may be
 * left null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddRequest(
    @param:Json(name = "common") val common: ItemBookmarkAddListRequestCommon? = null,
    @param:Json(name = "features") val features: ItemBookmarkAddRequestFeatures? = null,
) : Parcelable
