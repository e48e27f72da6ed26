package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json as ApiFieldName

/**
 * status must always be given; body may be omitted and stays null.
 */
@Parcelize
data class CouponAcquisitionResponse(
    @ApiFieldName(name="status")
    val status: String,
    @ApiFieldName(name="body")
    val body: CouponAcquisitionResponseBody? = null,
) : Parcelable
