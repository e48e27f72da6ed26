/*
 * Response envelope holding a status string and a body object, each read from a same-named JSON
 * key.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields default to null, so callers must null-check them.
 */
@Parcelize
 data class PurchaseHistoryV5APIResponse(
    /**
     * API処理結果
     */
    @Json(name = "status")
    val status: String? = null,

    /**
     * その他情報をまとめたオブジェクト
     */
    @Json(name = "body")
    val body: PurchaseHistoryV5InfoResponseBody? = null,
) : Parcelable
