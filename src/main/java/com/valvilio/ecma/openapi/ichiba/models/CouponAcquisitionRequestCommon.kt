/*
 * Common request part holding include and exclude string lists under matching JSON keys, either of
 * which may be null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CouponAcquisitionRequestCommon(
    @Json(name = "include")  val include: List<String>? = null,
    @Json(name = "exclude")  val exclude: List<String>? = null
) : Parcelable
