package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * response body of smart coupon information API
 *
 * @property data parameter of smart coupon info api response body data field
 * @property error parameter of smart coupon info api response body error field
 */
@Parcelize
public data class SmartCouponInfoResponseBody(
  @Json(name = "data")
  val `data`: SmartCouponInfoData? = null,
  @Json(name = "error")
  val error: ErrorResponseCodeMessage? = null,
) : Parcelable
