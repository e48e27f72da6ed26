package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * 商品ブックマークリスト
 */
@Parcelize
public data class ItemBookmarkListInfoData(
	@ApiFieldName(name = "bookmarkList")
	val bookmarkList: List<DataItemBookmarkList>? = null,
	@ApiFieldName(name = "meta")
	val meta: MetaItemBookmarkList? = null
) : Parcelable
