package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * 商品クーポン ブックマークリスト
 *
 */
@Parcelize
public data class IchibaCouponitemBookmarkListV2(    @param:ApiFieldName(name = "couponId") public val couponId: Int,
    @param:ApiFieldName(name = "couponCode") public val couponCode: String,
    @param:ApiFieldName(name = "couponName") public val couponName: String,
    @param:ApiFieldName(name = "discountTitle") public val discountTitle: String,
    @param:ApiFieldName(name = "acquired") public val acquired: Boolean,
    @param:ApiFieldName(name = "couponServiceId") public val couponServiceId: Int,
    @param:ApiFieldName(name = "couponStartDate") public val couponStartDate: String? = null,
    @param:ApiFieldName(name = "couponEndDate") public val couponEndDate: String? = null,
    @param:ApiFieldName(name = "termsOfUse") public val termsOfUse: String? = null,
    @param:ApiFieldName(name = "couponServiceLabel") public val couponServiceLabel: String? = null): Parcelable
