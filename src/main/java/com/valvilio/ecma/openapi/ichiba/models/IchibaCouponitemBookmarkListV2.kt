package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 商品クーポン ブックマークリスト
 *
 */
@Parcelize
public data class IchibaCouponitemBookmarkListV2(    @param:Json(name = "couponId") public val couponId: Int,
    @param:Json(name = "couponCode") public val couponCode: String,
    @param:Json(name = "couponName") public val couponName: String,
    @param:Json(name = "discountTitle") public val discountTitle: String,
    @param:Json(name = "acquired") public val acquired: Boolean,
    @param:Json(name = "couponServiceId") public val couponServiceId: Int,
    @param:Json(name = "couponStartDate") public val couponStartDate: String? = null,
    @param:Json(name = "couponEndDate") public val couponEndDate: String? = null,
    @param:Json(name = "termsOfUse") public val termsOfUse: String? = null,
    @param:Json(name = "couponServiceLabel") public val couponServiceLabel: String? = null): Parcelable
