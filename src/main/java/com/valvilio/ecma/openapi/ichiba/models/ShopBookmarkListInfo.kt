package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/** お気に入りショップ一覧の取得結果 */
@Parcelize
data class ShopBookmarkListInfo(
        /** 取得データ */
        @Json(name="data") val data: ShopBookmarkListData? = null,

        /** エラーの詳細内容。 */
        @Json(name="error") val error: ShopBookmarkListError? = null,
) : Parcelable
