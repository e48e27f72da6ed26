package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * response body of smart coupon information API
 *
 * @property data parameter of smart coupon info api response body data field
 * @property error parameter of smart coupon info api response body error field
 */
@Parcelize
public data class SmartCouponInfoResponseBody2(
  @ApiFieldName(name = "data")
  val `data`: SmartCouponInfoData2? = null,
  @ApiFieldName(name = "error")
  val error: ErrorResponseCodeMessage? = null,
) : Parcelable
