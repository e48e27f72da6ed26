package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Each section defaults to null, so a body lacking any section still constructs.
 */
@Parcelize
data class PurchaseHistoryV2InfoResponseBody(
  @ApiFieldName(name = "purchaseHistoryInfo") val purchaseHistoryInfo: PurchaseHistoryV2InfoFeature? = null,
  @ApiFieldName(name = "emergencyInfo") val emergencyInfo: EmergencyInfoFeature? = null,
  @ApiFieldName(name = "disclaimerInfo") val disclaimerInfo: DisclaimerInfoFeature? = null,
) : Parcelable
