/*
 * Pairs "common" and "features" sections, each nullable with a null default; Parcelize makes the
 * pair passable between Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkGetListRequest(
    @Json(name = "common") val common: ItemBookmarkGetListRequestCommon? = null,
    @Json(name = "features") val features: ItemBookmarkGetListRequestFeatures? = null,
) : Parcelable
