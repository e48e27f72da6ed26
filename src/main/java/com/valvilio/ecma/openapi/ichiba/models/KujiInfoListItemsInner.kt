package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * @property alt 代替テキスト
 * @property img 画像バナー
 * @property url リンク先URL
 */
@Parcelize
data class KujiInfoListItemsInner(
    @Json(name="alt")
    val alt: String? = null,
    @Json(name="img")
    val img: String? = null,
    @Json(name="url")
    val url: String? = null
): Parcelable
