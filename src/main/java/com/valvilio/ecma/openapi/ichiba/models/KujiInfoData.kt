package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import java.time.OffsetDateTime

/**
 * @property lastUpdatedUtc 最終更新日時(UTC)
 */
@Parcelize
data class KujiInfoData(
    @Json(name="lastUpdatedUtc")
    val lastUpdatedUtc: OffsetDateTime? = null,
    @Json(name="banners")
    val banners: List<KujiInfoListItemsInner>? = null
): Parcelable
