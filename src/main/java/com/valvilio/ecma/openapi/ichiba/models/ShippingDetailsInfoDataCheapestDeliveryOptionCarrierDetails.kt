package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The @Json for supportOneTariff is "SupportOneTariff", capitalized unlike the others;
 * leave that string as is if the property is renamed. Every field defaults to null, so an absent
 * value stays distinct from false or an empty list.
 */
@Parcelize
public data class ShippingDetailsInfoDataCheapestDeliveryOptionCarrierDetails(
  @Json(name = "carrierId")
  public val carrierId: String? = null,
  @Json(name = "carrierName")
  public val carrierName: String? = null,
  @Json(name = "SupportOneTariff")
  public val supportOneTariff: Boolean? = null,
  @Json(name = "remoteArea")
  public val remoteArea: Boolean? = null,
  @Json(name = "thresholdDiscount")
  public val thresholdDiscount: ShippingDetailsInfoDataThresholdDiscount? = null,
  @Json(name = "termDiscount")
  public val termDiscount: ShippingDetailsInfoDataTermDiscount? = null,
  @Json(name = "extraFees")
  public val extraFees: ShippingDetailsInfoDataExtraFees? = null,
  @Json(name = "items")
  public val items: List<ShippingDetailsInfoDataCheapestDeliveryOptionCarrierDetailsItems>? = null,
  @Json(name = "serviceProviderIds")
  public val serviceProviderIds: List<String>? = null,
  @Json(name = "tags")
  public val tags: List<String>? = null,
) : Parcelable
