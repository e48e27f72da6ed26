/*
 * Holds a benefits calculation V2 reply, filled by Moshi from the JSON keys status and body.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Only status is required; body stays null when its key is missing.
 */
@Parcelize
data class BenefitsCalculationV2Response(
        /**
         * Status code of the response
         */
        @Json(name = "status")
        val status: String,

        @Json(name = "body")
        val body: BenefitsCalculationV2APIResponseBody? = null

) : Parcelable
