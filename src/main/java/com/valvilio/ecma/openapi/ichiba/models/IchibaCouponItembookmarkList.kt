package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same fields, types and defaults as IchibaCoupon, but a separate type with no conversion between
 * them, so an edit to one must be repeated here to keep them matching.
 */
@Parcelize
data class IchibaCouponItembookmarkList(

    @ApiFieldName(name = "couponId")
    val couponId: Int,

    @ApiFieldName(name = "couponCode")
    val couponCode: String,

    @ApiFieldName(name = "couponName")
    val couponName: String,

    @ApiFieldName(name = "discountTitle")
    val discountTitle: String,

    @ApiFieldName(name = "acquired")
    val acquired: Boolean,

    @ApiFieldName(name = "couponServiceId")
    val couponServiceId: Int,

    @ApiFieldName(name = "couponStartDate")
    val couponStartDate: String? = null,

    @ApiFieldName(name = "couponEndDate")
    val couponEndDate: String? = null,

    @ApiFieldName(name = "termsOfUse")
    val termsOfUse: String? = null,

    @ApiFieldName(name = "couponServiceLabel")
    val couponServiceLabel: String? = null

) : Parcelable
