package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The single field defaults to null, so a no-argument instance can be built.
 */
@Parcelize
data class PurchaseHistoryInfoResponseBody(
    @ApiFieldName(name = "purchaseHistoryInfo")
    val purchaseHistoryInfo: PurchaseHistoryInfoFeature? = null
) : Parcelable
