package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/** お気に入りショップ一覧API エラー情報 */
@Parcelize
data class ShopBookmarkListError(
        /** エラーコード */
        @Json(name="code") val code: Int? = null,

        /** エラーメッセージ */
        @Json(name="message") val message: String? = null,
) : Parcelable
