package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is nullable with a null default, so an instance with no arguments is valid; callers
 * must handle each part being absent, and lists being null or empty.
 */
@Parcelize
data class ShippingDetailsV2InfoData(
    /**
     * 1タリフ関連情報。
     */
    @ApiFieldName(name = "oneTariff")
    val oneTariff: ShippingDetailsInfoDataOneTariff? = null,
    @ApiFieldName(name = "tags")
    val tags: List<String>? = null,
    /**
     * 共通文言。
     */
    @ApiFieldName(name = "generalWarningText")
    val generalWarningText: String? = null,
    @ApiFieldName(name = "freeShippingDescription")
    val freeShippingDescription: String? = null,
    /**
     * 1タリフ説明文。
     */
    @ApiFieldName(name = "oneTariffDescription")
    val oneTariffDescription: ShippingDetailsV2InfoDataOneTariffDescription? = null,
    @ApiFieldName(name = "results")
    val results: List<ShippingDetailsV2InfoDataResults>? = null
) : Parcelable
