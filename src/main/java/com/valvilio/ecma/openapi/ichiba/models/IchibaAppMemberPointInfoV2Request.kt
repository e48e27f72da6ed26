/*
 * Pairs optional common request fields with optional V2 feature options to form the member point
 * info request body.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppMemberPointInfoV2Request(
    @Json(name = "common")
    val common: IchibaAppMemberPointInfoRequestCommon? = null,
    @Json(name = "features")
    val features: IchibaAppMemberPointInfoV2RequestFeatures? = null,
) : Parcelable
