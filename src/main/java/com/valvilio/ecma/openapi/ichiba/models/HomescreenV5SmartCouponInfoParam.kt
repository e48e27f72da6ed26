package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The SmartCoupons Parameters
 */
@Parcelize data class HomescreenV5SmartCouponInfoParam(
  @Json(name = "include")
  val include: List<String>? = null,
  @Json(name = "exclude")
  val exclude: List<String>? = null
) : Parcelable
