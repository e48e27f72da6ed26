package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * A null isAcquired is distinct from false; resultDetails may be null or empty.
 */
@Parcelize
data class CouponAcquisitionInfoData(
    @ApiFieldName(name = "isAcquired")  val isAcquired: Boolean? = null,
    @ApiFieldName(name = "resultDetails")  val resultDetails: List<CouponAcquisitionInfoDataResultDetails>? = null
) : Parcelable
