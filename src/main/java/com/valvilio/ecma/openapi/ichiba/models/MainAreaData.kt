package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * 詳細表示エリア
 *
 * @property text 表示される本文
 * @property affiliateLinkText アフィリエイトID付き遷移先のハイパーリンクの表示目印
 * @property affiliateLinkUrl アフィリエイトIDが付与された遷移先のハイパーリンク
 */
@Parcelize
public data class MainAreaData(
    @Json(name = "text") val text: String? = null,
    @Json(name = "affiliateLinkText") val affiliateLinkText: String? = null,
    @Json(name = "affiliateLinkUrl") val affiliateLinkUrl: String? = null
) : Parcelable
