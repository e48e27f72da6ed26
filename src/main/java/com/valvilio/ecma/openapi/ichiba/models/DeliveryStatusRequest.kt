package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class DeliveryStatusRequest(
    @ApiFieldName(name = "common") val common: BrowsingHistoryAddRequestCommon? = null,
    @ApiFieldName(name = "features") val features: DeliveryStatusRequestFeatures? = null
) : Parcelable
