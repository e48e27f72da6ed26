/*
 * Groups the common and features sections of a move request; both default to null, so
 * ItemBookmarkMoveRequest() needs no arguments.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkMoveRequest(

    @param:Json(name = "common")
    val common: ItemBookmarkMoveRequestCommon? = null,

    @param:Json(name = "features")
    val features: ItemBookmarkMoveRequestFeatures? = null
) : Parcelable
