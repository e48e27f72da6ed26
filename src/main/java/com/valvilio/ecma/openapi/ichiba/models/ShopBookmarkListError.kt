package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/** お気に入りショップ一覧API エラー情報 */
@Parcelize
data class ShopBookmarkListError(
        /** エラーコード */
        @ApiFieldName(name="code") val code: Int? = null,

        /** エラーメッセージ */
        @ApiFieldName(name="message") val message: String? = null,
) : Parcelable
