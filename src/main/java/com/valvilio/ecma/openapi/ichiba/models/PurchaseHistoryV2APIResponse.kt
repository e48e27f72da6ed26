package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class PurchaseHistoryV2APIResponse(
  @ApiFieldName(name = "status") val status: String? = null,
  @ApiFieldName(name = "body") val body: PurchaseHistoryV2InfoResponseBody? = null
) : Parcelable
