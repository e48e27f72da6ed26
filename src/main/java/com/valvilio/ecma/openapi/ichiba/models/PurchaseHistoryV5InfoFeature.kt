package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * JSON definition of the purchaseHistoryInfo feature
 *
 * @property data Data object
 * @property error Error type
 */
@Parcelize
public data class PurchaseHistoryV5InfoFeature(

    @Json(name = "data")
    public val `data`: PurchaseHistoryV5InfoData? = null,

    @Json(name = "error")
    public val error: ErrorResponseCodeMessage? = null
) : Parcelable
