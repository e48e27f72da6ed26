package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * request body param
 */
@Parcelize data class HomescreenV5SelectedCouponInfoReqParam(
  @Json(name = "featuredCoupons")
  val featuredCoupons: HomescreenV5SelectedCouponInfoReqFeaturedCoupons? = null,
  @Json(name = "unfeaturedCoupons")
  val unfeaturedCoupons: HomescreenV5SelectedCouponInfoReqUnfeaturedCoupons? = null
) : Parcelable
