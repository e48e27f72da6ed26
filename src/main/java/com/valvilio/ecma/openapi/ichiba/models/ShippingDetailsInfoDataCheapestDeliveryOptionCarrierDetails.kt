package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The ApiFieldName for supportOneTariff is "SupportOneTariff", capitalized unlike the others;
 * leave that string as is if the property is renamed. Every field defaults to null, so an absent
 * value stays distinct from false or an empty list.
 */
@Parcelize
public data class ShippingDetailsInfoDataCheapestDeliveryOptionCarrierDetails(
  @ApiFieldName(name = "carrierId")
  public val carrierId: String? = null,
  @ApiFieldName(name = "carrierName")
  public val carrierName: String? = null,
  @ApiFieldName(name = "SupportOneTariff")
  public val supportOneTariff: Boolean? = null,
  @ApiFieldName(name = "remoteArea")
  public val remoteArea: Boolean? = null,
  @ApiFieldName(name = "thresholdDiscount")
  public val thresholdDiscount: ShippingDetailsInfoDataThresholdDiscount? = null,
  @ApiFieldName(name = "termDiscount")
  public val termDiscount: ShippingDetailsInfoDataTermDiscount? = null,
  @ApiFieldName(name = "extraFees")
  public val extraFees: ShippingDetailsInfoDataExtraFees? = null,
  @ApiFieldName(name = "items")
  public val items: List<ShippingDetailsInfoDataCheapestDeliveryOptionCarrierDetailsItems>? = null,
  @ApiFieldName(name = "serviceProviderIds")
  public val serviceProviderIds: List<String>? = null,
  @ApiFieldName(name = "tags")
  public val tags: List<String>? = null,
) : Parcelable
