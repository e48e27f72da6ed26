package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * タスクの実施結果として返す状態のオブジェクト
 */
@Parcelize
data class ItemBookmarkAddResponseStatusItems(
    
    @Json(name="code")
    val code: Int,
    
    @Json(name="message")
    val message: String
) : Parcelable
