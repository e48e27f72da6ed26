package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Purchase History API V4 Response
 *
 * @param status Response status.
 * @param body Purchase history api v4 response body.
 */
@Parcelize
data class PurchaseHistoryV4APIResponse(
    @Json(name = "status")
    val status: String? = null,

    @Json(name = "body")
    val body: PurchaseHistoryV4InfoResponseBody? = null
) : Parcelable
