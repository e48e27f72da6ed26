/*
 * Lists member point info strings to include and to exclude; either list stays null unless given.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppMemberPointInfoRequestFeaturesMemberPointInfo(
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
