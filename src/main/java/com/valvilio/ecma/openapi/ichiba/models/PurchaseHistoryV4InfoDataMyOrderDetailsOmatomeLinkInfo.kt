package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * リンク情報
 *
 * @param omatomeAppLinkUrl おまとめアプリの画面遷移先アドレス
 * @param omatomePackageName おまとめアプリの起動パッケージ名
 * @param omatomePlayStoreUrl おまとめアプリダウンロードURL
 */
@Parcelize
data class PurchaseHistoryV4InfoDataMyOrderDetailsOmatomeLinkInfo(

    @ApiFieldName(name = "omatomeAppLinkUrl")
    val omatomeAppLinkUrl: kotlin.String? = null,

    @ApiFieldName(name = "omatomePackageName")
    val omatomePackageName: kotlin.String? = null,

    @ApiFieldName(name = "omatomePlayStoreUrl")
    val omatomePlayStoreUrl: kotlin.String? = null

) : Parcelable
