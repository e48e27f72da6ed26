package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * A unfeaturedCoupons
 */
@Parcelize data class HomescreenV5SelectedCouponInfoReqUnfeaturedCoupons(
  @Json(name = "memberCondType")
  val memberCondType: Int? = null,
  @Json(name = "couponType")
  val couponType: Int? = null,
  @Json(name = "hits")
  val hits: Int? = null,
  @Json(name = "sort")
  val sort: Int? = null
) : Parcelable
