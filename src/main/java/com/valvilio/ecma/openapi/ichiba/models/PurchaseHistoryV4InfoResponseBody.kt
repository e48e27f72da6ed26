package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * その他情報をまとめたオブジェクト
 */
@Parcelize
 data class PurchaseHistoryV4InfoResponseBody(
    /**
     * 自分の購入履歴の情報	購入した商品個数や商品カード情報のリスト
     */
    @Json(name = "purchaseHistoryInfo")
    val purchaseHistoryInfo: PurchaseHistoryV4InfoFeature? = null,

    @Json(name = "emergencyInfo")
    val emergencyInfo: EmergencyInfoFeature2? = null,

    /**
     * 免責事項レスポンス
     */
    @Json(name = "disclaimerInfo")
    val disclaimerInfo: DisclaimerInfoFeature2? = null,
) : Parcelable
