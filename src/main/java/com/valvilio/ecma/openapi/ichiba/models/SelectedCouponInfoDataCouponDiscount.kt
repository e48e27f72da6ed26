package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All three fields may be null, and nothing checks the values of type or factor.
 */
@Parcelize
public data class SelectedCouponInfoDataCouponDiscount(
    @ApiFieldName(name = "type")
    val type: Int? = null,
    @ApiFieldName(name = "factor")
    val factor: Int? = null,
    @ApiFieldName(name = "message")
    val message: String? = null
) : Parcelable
