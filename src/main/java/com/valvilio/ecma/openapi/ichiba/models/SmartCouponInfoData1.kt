/*
 * Same shape as SmartCouponInfoData: a nullable "items" list of SmartCouponInfoListItemsInner,
 * defaulting to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class SmartCouponInfoData1(
  @Json(name = "items") val items: List<SmartCouponInfoListItemsInner>? = null,
) : Parcelable
