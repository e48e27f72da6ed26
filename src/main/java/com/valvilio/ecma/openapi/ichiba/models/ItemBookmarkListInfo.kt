package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 商品ブックマークリスト
 */
@Parcelize
public data class ItemBookmarkListInfo(
	@Json(name = "data")
	val `data`: ItemBookmarkListInfoData? = null,
	@Json(name = "error")
	val error: ErrorResponseCodeMessage? = null
) : Parcelable
