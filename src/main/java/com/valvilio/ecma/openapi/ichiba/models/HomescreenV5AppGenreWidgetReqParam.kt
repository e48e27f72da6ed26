/*
 * Carries one optional count integer under JSON key count, which stays null unless set.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class HomescreenV5AppGenreWidgetReqParam(
    @Json(name = "count")
    val count: Int? = null
) : Parcelable
