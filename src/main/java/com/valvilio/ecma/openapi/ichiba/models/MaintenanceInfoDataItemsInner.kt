package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * 表示対象情報群
 *
 * @property alertType アラートの種類
 * @property mainText 表示するテキスト
 * @property deletable 手動で消去ができるかどうか
 * @property linkText 表示するリンクテキスト
 * @property linkUrl クリックされた場合に遷移するURL
 * @property mainUrl mainTextがクリックされた場合に遷移するURL
 */
@Parcelize
public data class MaintenanceInfoDataItemsInner(
    @Json(name = "alertType") val alertType: Int,
    @Json(name = "mainText") val mainText: String,
    @Json(name = "deletable") val deletable: Boolean? = null,
    @Json(name = "linkText") val linkText: String? = null,
    @Json(name = "linkUrl") val linkUrl: String? = null,
    @Json(name = "mainUrl") val mainUrl: String? = null
) : Parcelable
