package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 配送情報：配送方法別配送情報
 *
 * @param methodId 配送方法ID
 * @param methodName 配送方法名称
 * @param carrierDetails 配送会社別配送情報
 */
@Parcelize
data class ShippingDetailsInfoDataPackageResults(
    @Json(name = "methodId")
    val methodId: String? = null,
    @Json(name = "methodName")
    val methodName: String? = null,
    @Json(name = "carrierDetails")
    val carrierDetails: List<ShippingDetailsInfoDataCarrierDetails>? = null
) : Parcelable
