package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * @property alt 代替テキスト
 * @property img 画像バナー
 * @property url リンク先URL
 */
@Parcelize
data class KujiInfoListItemsInner(
    @ApiFieldName(name="alt")
    val alt: String? = null,
    @ApiFieldName(name="img")
    val img: String? = null,
    @ApiFieldName(name="url")
    val url: String? = null
): Parcelable
