package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 商品ブックマークリスト
 */
@Parcelize
public data class ItemBookmarkListInfoData(
	@Json(name = "bookmarkList")
	val bookmarkList: List<DataItemBookmarkList>? = null,
	@Json(name = "meta")
	val meta: MetaItemBookmarkList? = null
) : Parcelable
