package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is nullable with a null default, so any subset can be built; data must itself be
 * Parcelable for Parcelize.
 */
@Parcelize
data class BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfoParamsRequestContextsValue(
  @ApiFieldName(name = "shopId")
  val shopId: String? = null,
  @ApiFieldName(name = "itemId")
  val itemId: String? = null,
  @ApiFieldName(name = "quantity")
  val quantity: Long? = null,
  @ApiFieldName(name = "variantId")
  val variantId: String? = null,
  @ApiFieldName(name = "data")
  val `data`: BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueData? = null,
) : Parcelable
