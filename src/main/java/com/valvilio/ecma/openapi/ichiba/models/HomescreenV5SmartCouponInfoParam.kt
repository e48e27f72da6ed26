package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The SmartCoupons Parameters
 */
@Parcelize data class HomescreenV5SmartCouponInfoParam(
  @ApiFieldName(name = "include")
  val include: List<String>? = null,
  @ApiFieldName(name = "exclude")
  val exclude: List<String>? = null
) : Parcelable
