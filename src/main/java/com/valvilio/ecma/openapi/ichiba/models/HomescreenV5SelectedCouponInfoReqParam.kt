package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * request body param
 */
@Parcelize data class HomescreenV5SelectedCouponInfoReqParam(
  @ApiFieldName(name = "featuredCoupons")
  val featuredCoupons: HomescreenV5SelectedCouponInfoReqFeaturedCoupons? = null,
  @ApiFieldName(name = "unfeaturedCoupons")
  val unfeaturedCoupons: HomescreenV5SelectedCouponInfoReqUnfeaturedCoupons? = null
) : Parcelable
