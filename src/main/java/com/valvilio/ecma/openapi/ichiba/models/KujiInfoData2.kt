package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 *
 *
 * @param lastUpdatedUtc 最終更新日時
 * @param banners
 */
@Parcelize
data class KujiInfoData2 (

    /* 最終更新日時 */
    @Json(name = "lastUpdatedUtc")
    val lastUpdatedUtc: java.time.OffsetDateTime? = null,

    @Json(name = "banners")
    val banners: kotlin.collections.List<KujiInfoListItems2Inner>? = null
) : Parcelable
