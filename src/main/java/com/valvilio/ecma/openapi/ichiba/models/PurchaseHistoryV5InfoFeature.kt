package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * JSON definition of the purchaseHistoryInfo feature
 *
 * @property data Data object
 * @property error Error type
 */
@Parcelize
public data class PurchaseHistoryV5InfoFeature(

    @ApiFieldName(name = "data")
    public val `data`: PurchaseHistoryV5InfoData? = null,

    @ApiFieldName(name = "error")
    public val error: ErrorResponseCodeMessage? = null
) : Parcelable
