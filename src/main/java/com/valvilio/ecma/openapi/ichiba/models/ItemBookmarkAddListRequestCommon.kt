/*
 * Holds two optional string lists under "include" and "exclude"; null means the key was absent,
 * which differs from an empty list.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddListRequestCommon(

        @Json(name = "include")
        val include: List<String>? = null,

        @Json(name = "exclude")
        val exclude: List<String>? = null


) : Parcelable
