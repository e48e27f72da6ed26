/*
 * Carries the extra item data of a benefits calculation request context: price kept as text, a tax
 * flag, genre, points and three enum classifications. All properties are nullable with null
 * defaults, so partly filled objects are valid. Moshi maps each property by its @Json name, and
 * Parcelize lets the object pass between Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

@Parcelize
data class BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueData(
  @Json(name = "price")
  val price: String? = null,
  @Json(name = "taxIncluded")
  val taxIncluded: Boolean? = null,
  @Json(name = "typeId")
  val typeId: TypeId? = null,
  @Json(name = "genreId")
  val genreId: String? = null,
  @Json(name = "sellTypeId")
  val sellTypeId: SellTypeId? = null,
  @Json(name = "itemType")
  val itemType: ItemType? = null,
  @Json(name = "points")
  val points: BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueDataPoints? = null,
) : Parcelable {
  enum class TypeId(
    val value: String,
  ) {
    @Json(name = "NORMAL")
    nORMAL("NORMAL"),
    @Json(name = "AUCTION")
    aUCTION("AUCTION"),
    @Json(name = "WHOLESALE")
    wHOLESALE("WHOLESALE"),
    @Json(name = "GIFT")
    gIFT("GIFT");
  }

  enum class SellTypeId(
    val value: String,
  ) {
    @Json(name = "NORMAL")
    nORMAL("NORMAL"),
    @Json(name = "RECURRENT")
    rECURRENT("RECURRENT"),
    @Json(name = "MEMBERS_ONLY")
    mEMBERSONLY("MEMBERS_ONLY"),
    @Json(name = "PRE_ORDER")
    pREORDER("PRE_ORDER"),
  }

  /**
   * Reuses the NORMAL and PRE_ORDER strings of SellTypeId, yet the two enums are distinct types.
   */
  enum class ItemType(
    val value: String,
  ) {
    @Json(name = "NORMAL")
    nORMAL("NORMAL"),
    @Json(name = "PRE_ORDER")
    pREORDER("PRE_ORDER"),
    @Json(name = "SUBSCRIPTION")
    sUBSCRIPTION("SUBSCRIPTION"),
    @Json(name = "BUYING_CLUB")
    bUYINGCLUB("BUYING_CLUB"),
  }
}
