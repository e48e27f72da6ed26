package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

/**
 * All fields default to null, so an instance may carry none of them. price is held as a String,
 * not a number.
 */
@Parcelize
data class BenefitsCalculationV2RequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueData(
  @ApiFieldName(name = "price")
  val price: String? = null,
  @ApiFieldName(name = "taxIncluded")
  val taxIncluded: Boolean? = null,
  @ApiFieldName(name = "typeId")
  val typeId: TypeId? = null,
  @ApiFieldName(name = "genreId")
  val genreId: String? = null,
  @ApiFieldName(name = "sellTypeId")
  val sellTypeId: SellTypeId? = null,
  @ApiFieldName(name = "itemType")
  val itemType: ItemType? = null,
  @ApiFieldName(name = "points")
  val points: BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueDataPoints? = null,
) : Parcelable {
  /**
   * Constant names lowercase the first letter and drop underscores, while value and the annotation
   * keep the original spelling, e.g. pREORDER holds "PRE_ORDER".
   */
  enum class TypeId(
    val value: String,
  ) {
    @ApiFieldName(name = "NORMAL")
    nORMAL("NORMAL"),
    @ApiFieldName(name = "AUCTION")
    aUCTION("AUCTION"),
    @ApiFieldName(name = "WHOLESALE")
    wHOLESALE("WHOLESALE"),
    @ApiFieldName(name = "GIFT")
    gIFT("GIFT");
  }

  enum class SellTypeId(
    val value: String,
  ) {
    @ApiFieldName(name = "NORMAL")
    nORMAL("NORMAL"),
    @ApiFieldName(name = "RECURRENT")
    rECURRENT("RECURRENT"),
    @ApiFieldName(name = "MEMBERS_ONLY")
    mEMBERSONLY("MEMBERS_ONLY"),
    @ApiFieldName(name = "PRE_ORDER")
    pREORDER("PRE_ORDER"),
  }

  enum class ItemType(
    val value: String,
  ) {
    @ApiFieldName(name = "NORMAL")
    nORMAL("NORMAL"),
    @ApiFieldName(name = "PRE_ORDER")
    pREORDER("PRE_ORDER"),
    @ApiFieldName(name = "SUBSCRIPTION")
    sUBSCRIPTION("SUBSCRIPTION"),
    @ApiFieldName(name = "BUYING_CLUB")
    bUYINGCLUB("BUYING_CLUB"),
  }
}
