package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ApiFieldName

@Parcelize
data class DeliveryStatusRequest(
    @ApiFieldName(name = "common") val common: BrowsingHistoryAddRequestCommon? = null,
    @ApiFieldName(name = "features") val features: DeliveryStatusRequestFeatures? = null
) : Parcelable
