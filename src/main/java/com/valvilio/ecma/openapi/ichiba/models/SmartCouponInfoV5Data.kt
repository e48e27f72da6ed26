package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * SmartCouponInfo V5 data.
 *
 * @property items list of SmartCouponInfoV5ListItemsInner
 */
@Parcelize
public data class SmartCouponInfoV5Data(
  @Json(name = "items")
  val items: List<SmartCouponInfoV5ListItemsInner>? = null,
) : Parcelable
