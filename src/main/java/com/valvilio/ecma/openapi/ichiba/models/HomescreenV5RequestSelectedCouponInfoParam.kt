package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
public data class HomescreenV5RequestSelectedCouponInfoParam(
    @ApiFieldName(name = "params")
    public val params: HomescreenV5SelectedCouponInfoReqParam? = null,
    @ApiFieldName(name = "include")
    public val include: List<String?>? = null,
    @ApiFieldName(name = "exclude")
    public val exclude: List<String?>? = null,
) : Parcelable
