/*
 * Holds paging and super-sale display metadata for a bookmark list, read from JSON by Moshi and
 * Parcelable for Android.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The start and end times of the super sale are kept as raw strings, and no parsing happens in
 * this class.
 */
@Parcelize
data class MetaItemBookmarkList(
    // 表示開始オフセットです
    @Json(name = "offset")
    val offset: Int? = null,

    // 表示件数です
    @Json(name = "hits")
    val hits: Int? = null,

    // スーパーセールステーブル表示時、true<br>通常は、false
    @Json(name = "ss")
    val ss: Boolean? = null,

    // スーパーセール開始時間
    @Json(name = "ssStartTime")
    val ssStartTime: String? = null,

    // スーパーセール終了時間
    @Json(name = "ssEndTime")
    val ssEndTime: String? = null
) : Parcelable
