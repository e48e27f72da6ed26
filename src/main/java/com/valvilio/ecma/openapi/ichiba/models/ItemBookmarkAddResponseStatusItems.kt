package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * タスクの実施結果として返す状態のオブジェクト
 */
@Parcelize
data class ItemBookmarkAddResponseStatusItems(
    
    @ApiFieldName(name="code")
    val code: Int,
    
    @ApiFieldName(name="message")
    val message: String
) : Parcelable
