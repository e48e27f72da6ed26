/*
 * Disclaimer payload holding a nullable list of title and message entries, Moshi-mapped and
 * parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisclaimerInfoData2
(
    @Json(name="disclaimer") val disclaimer: List<DisclaimerInfoData2Disclaimer>? = null
): Parcelable
