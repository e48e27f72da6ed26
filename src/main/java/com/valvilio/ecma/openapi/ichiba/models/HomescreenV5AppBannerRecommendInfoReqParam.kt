/*
 * Wraps one gender integer, which Moshi reads and writes under the key gender.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Unlike the other fields here, gender is non-null with no default, so every construction must
 * supply it.
 */
@Parcelize
data class HomescreenV5AppBannerRecommendInfoReqParam(
    @Json(name = "gender")
    val gender: Int
) : Parcelable
