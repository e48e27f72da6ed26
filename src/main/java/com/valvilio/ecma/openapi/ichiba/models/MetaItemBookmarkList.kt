package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field may be null. The sale start and end times are kept as raw strings, so callers must
 * parse them.
 */
@Parcelize
data class MetaItemBookmarkList(
    // 表示開始オフセットです
    @ApiFieldName(name = "offset")
    val offset: Int? = null,

    // 表示件数です
    @ApiFieldName(name = "hits")
    val hits: Int? = null,

    // スーパーセールステーブル表示時、true<br>通常は、false
    @ApiFieldName(name = "ss")
    val ss: Boolean? = null,

    // スーパーセール開始時間
    @ApiFieldName(name = "ssStartTime")
    val ssStartTime: String? = null,

    // スーパーセール終了時間
    @ApiFieldName(name = "ssEndTime")
    val ssEndTime: String? = null
) : Parcelable
