package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field may be null, and nothing here stops include and exclude from overlapping.
 */
@Parcelize
public data class ShippingDetailsRequestFeaturesShippingDetailsInfo(
    @ApiFieldName(name = "params")
    public val params: ShippingDetailsRequestFeaturesShippingDetailsInfoParams? = null,
    @ApiFieldName(name = "include")
    public val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    public val exclude: List<String>? = null,
) : Parcelable
