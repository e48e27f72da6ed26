package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both parts default to null, so a request with no arguments can be built.
 */
@Parcelize
data class ItemBookmarkMoveRequest(

    @param:ApiFieldName(name = "common")
    val common: ItemBookmarkMoveRequestCommon? = null,

    @param:ApiFieldName(name = "features")
    val features: ItemBookmarkMoveRequestFeatures? = null
) : Parcelable
