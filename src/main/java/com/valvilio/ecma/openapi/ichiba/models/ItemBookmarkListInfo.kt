package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * 商品ブックマークリスト
 */
@Parcelize
public data class ItemBookmarkListInfo(
	@ApiFieldName(name = "data")
	val `data`: ItemBookmarkListInfoData? = null,
	@ApiFieldName(name = "error")
	val error: ErrorResponseCodeMessage? = null
) : Parcelable
