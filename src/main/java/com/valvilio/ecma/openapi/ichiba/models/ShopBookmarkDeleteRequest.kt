package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * お気に入り通常店舗の削除APIのリクエストモデル
 */
@Parcelize
public data class ShopBookmarkDeleteRequest(
	@Json(name = "common")
	public val common: ShopBookmarkDeleteRequestCommon? = null,
	@Json(name = "features")
	public val features: ShopBookmarkDeleteRequestFeatures? = null
) : Parcelable
