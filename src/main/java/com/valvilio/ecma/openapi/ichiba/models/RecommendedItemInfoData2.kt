package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class RecommendedItemInfoData2(

	@ApiFieldName(name="trackingTag")
	val trackingTag: String? = null,

	@ApiFieldName(name="itemCount")
	val itemCount: Int? = null,

	@ApiFieldName(name="title")
	val title: String? = null,

	@ApiFieldName(name="item")
	val item: List<RecommendedItemInfoListItemsInner>? = null

) : Parcelable
