package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so a payload lacking either still constructs.
 */
@Parcelize
data class ItemRecommendationError(
    /** errorcode */
    @ApiFieldName(name = "code")
    val code: Int? = null,
    /** errormessage */
    @ApiFieldName(name = "message")
    val message: String? = null
) : Parcelable
