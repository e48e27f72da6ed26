/*
 * Groups the coupon-acquisition params with include and exclude string lists, which the class
 * neither checks against each other nor merges.
 */
package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so the class can be built with no arguments.
 */
@Parcelize
data class CouponAcquisitionRequestFeaturesCouponAcquisitionInfo(
    @Json(name="params")
    val params: CouponAcquisitionRequestFeaturesCouponAcquisitionInfoParams? = null,
    @Json(name="include")
    val include: List<String>? = null,
    @Json(name="exclude")
    val exclude: List<String>? = null,
) : Parcelable
