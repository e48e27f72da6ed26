/*
 * Holds a coupon's discount type, factor and message, each null when its JSON key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Being Parcelable lets it travel inside a parcelled coupon.
 */
@Parcelize
public data class SelectedCouponInfoDataCouponDiscount(
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "factor")
    val factor: Int? = null,
    @Json(name = "message")
    val message: String? = null
) : Parcelable
