/*
 * Request payload for the benefits calculation, pairing a shared common section with a features
 * section; both are nullable and mapped to JSON names by Moshi.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenefitsCalculationRequest(
    /** 共通リクエスト */
    @Json(name = "common")
    val common: IchibaAppMemberPointInfoRequestCommon? = null,
    @Json(name = "features")
    val features: BenefitsCalculationRequestFeatures? = null
) : Parcelable
