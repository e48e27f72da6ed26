/*
 * Carries one feature parameter of a short-link request, agreementAccepted, an optional Int that
 * stays null when the JSON omits it.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class AffiliateShortLinkInfoV1FeatureRequestParams (

    @Json(name = "agreementAccepted")
    val agreementAccepted: Int? = null
) : Parcelable
