package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * data and error are independent nullables, and nothing prevents both or neither being set.
 */
@Parcelize
public data class ShippingDetailsV2Info(
    @ApiFieldName(name = "data")
    public val `data`: ShippingDetailsV2InfoData? = null,
    @ApiFieldName(name = "error")
    public val error: ErrorResponseCodeMessage? = null,
) : Parcelable
