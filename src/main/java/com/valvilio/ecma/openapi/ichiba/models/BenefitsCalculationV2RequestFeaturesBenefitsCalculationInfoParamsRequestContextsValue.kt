/*
 * Models one request context entry for a benefits calculation: an item named by shop, item and
 * variant ids, with a quantity and optional extra data.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so an entry can be built with any subset set.
 */
@Parcelize
data class BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfoParamsRequestContextsValue(
  @Json(name = "shopId")
  val shopId: String? = null,
  @Json(name = "itemId")
  val itemId: String? = null,
  @Json(name = "quantity")
  val quantity: Long? = null,
  @Json(name = "variantId")
  val variantId: String? = null,
  @Json(name = "data")
  val `data`: BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueData? = null,
) : Parcelable
