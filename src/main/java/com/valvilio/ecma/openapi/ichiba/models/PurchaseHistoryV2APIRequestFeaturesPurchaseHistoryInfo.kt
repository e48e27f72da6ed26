package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

/**
 * 代表返回购买历史信息的设置。
 */
@Parcelize
data class PurchaseHistoryV2APIRequestFeaturesPurchaseHistoryInfo(
    @ApiFieldName(name = "params")
    val params: PurchaseHistoryV2APIRequestFeaturesPurchaseHistoryInfoParams? = null,
    @ApiFieldName(name = "include")
    val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
