package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * お気に入り通常店舗の削除APIのリクエストモデル
 */
@Parcelize
public data class ShopBookmarkDeleteRequest(
	@ApiFieldName(name = "common")
	public val common: ShopBookmarkDeleteRequestCommon? = null,
	@ApiFieldName(name = "features")
	public val features: ShopBookmarkDeleteRequestFeatures? = null
) : Parcelable
