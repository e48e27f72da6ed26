package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * A unfeaturedCoupons
 */
@Parcelize data class HomescreenV5SelectedCouponInfoReqUnfeaturedCoupons(
  @ApiFieldName(name = "memberCondType")
  val memberCondType: Int? = null,
  @ApiFieldName(name = "couponType")
  val couponType: Int? = null,
  @ApiFieldName(name = "hits")
  val hits: Int? = null,
  @ApiFieldName(name = "sort")
  val sort: Int? = null
) : Parcelable
