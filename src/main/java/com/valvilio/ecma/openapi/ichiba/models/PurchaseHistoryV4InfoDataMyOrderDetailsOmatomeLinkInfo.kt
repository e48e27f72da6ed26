package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * リンク情報
 *
 * @param omatomeAppLinkUrl おまとめアプリの画面遷移先アドレス
 * @param omatomePackageName おまとめアプリの起動パッケージ名
 * @param omatomePlayStoreUrl おまとめアプリダウンロードURL
 */
@Parcelize
data class PurchaseHistoryV4InfoDataMyOrderDetailsOmatomeLinkInfo(

    @Json(name = "omatomeAppLinkUrl")
    val omatomeAppLinkUrl: kotlin.String? = null,

    @Json(name = "omatomePackageName")
    val omatomePackageName: kotlin.String? = null,

    @Json(name = "omatomePlayStoreUrl")
    val omatomePlayStoreUrl: kotlin.String? = null

) : Parcelable
