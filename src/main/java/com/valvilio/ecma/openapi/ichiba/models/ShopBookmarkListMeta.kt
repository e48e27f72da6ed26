package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/** お気に入りショップ一覧API ページング情報 */
@Parcelize
data class ShopBookmarkListMeta(
        /** 範囲内におけるヒット件数。 */
        @Json(name="hits") val hits: Int? = null,

        /** ページング対象レコードの開始インデックス */
        @Json(name="offset") val offset: Int? = null,
) : Parcelable
