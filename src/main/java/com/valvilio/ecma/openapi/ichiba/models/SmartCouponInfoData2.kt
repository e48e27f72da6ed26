/*
 * Carries an optional list of coupon items, read by Moshi from JSON.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the parcel code; items stays null when the JSON lacks that field.
 */
@Parcelize
data class SmartCouponInfoData2 (

    @Json(name = "items")
    val `items`: kotlin.collections.List<SmartCouponInfoListItemsInner>? = null

) : Parcelable
