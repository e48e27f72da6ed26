/*
 * Groups a request's common and features sections under those JSON keys; both default to null, and
 * Parcelize lets the request travel in an Android Bundle.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseHistoryV2APIRequest2(


    @Json(name = "common")
    val common: DeliveryStatusRequest2Common? = null,


    @Json(name = "features")
    val features: PurchaseHistoryV2APIRequestFeatures? = null
) : Parcelable
