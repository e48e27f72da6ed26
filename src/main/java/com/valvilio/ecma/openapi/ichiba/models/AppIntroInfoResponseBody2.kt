package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * アプリ紹介画面向け - 情報取得API
 */


@Parcelize
data class AppIntroInfoResponseBody2(
            
   @Json(name = "data")
    val data: AppIntroInfoData? = null,

    
   @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
    
) : Parcelable
