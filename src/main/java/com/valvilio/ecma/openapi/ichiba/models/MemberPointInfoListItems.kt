/*
 * Holds a member's point figures as nullable Ints that Moshi reads from same-named JSON keys, and
 * that Parcelize lets pass between Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Null means the key was absent or null, not zero, so callers must choose their own fallback.
 */
@Parcelize
data class MemberPointInfoListItems(
    @Json(name = "fixedPoint")
    val fixedPoint: Int? = null,
    @Json(name = "temporaryPoint")
    val temporaryPoint: Int? = null,
    @Json(name = "limitedPoint")
    val limitedPoint: Int? = null,
    @Json(name = "rank")
    val rank: Int? = null,
    @Json(name = "cash")
    val cash: Int? = null,
    @Json(name = "futurePoint")
    val futurePoint: Int? = null,
) : Parcelable
