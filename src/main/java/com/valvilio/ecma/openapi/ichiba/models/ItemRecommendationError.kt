/*
 * Holds an error code and message read from JSON. Both default to null when absent, and the class
 * is Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemRecommendationError(
    /** errorcode */
    @Json(name = "code")
    val code: Int? = null,
    /** errormessage */
    @Json(name = "message")
    val message: String? = null
) : Parcelable
