/*
 * Wraps the nullable "items" list of SmartCouponInfoListItemsInner; null (the default) differs
 * from an empty list.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class SmartCouponInfoData(
  @Json(name = "items") val items: List<SmartCouponInfoListItemsInner>? = null,
) : Parcelable
