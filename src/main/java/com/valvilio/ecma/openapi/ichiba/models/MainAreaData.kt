package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json as ApiFieldName

/**
 * 詳細表示エリア
 *
 * @property text 表示される本文
 * @property affiliateLinkText アフィリエイトID付き遷移先のハイパーリンクの表示目印
 * @property affiliateLinkUrl アフィリエイトIDが付与された遷移先のハイパーリンク
 */
@Parcelize
public data class MainAreaData(
    @ApiFieldName(name = "text") val text: String? = null,
    @ApiFieldName(name = "affiliateLinkText") val affiliateLinkText: String? = null,
    @ApiFieldName(name = "affiliateLinkUrl") val affiliateLinkUrl: String? = null
) : Parcelable
