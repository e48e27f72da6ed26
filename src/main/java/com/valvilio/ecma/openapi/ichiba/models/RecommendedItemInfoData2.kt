/*
 * Holds one recommendation block, its title, tag, count and item list, mapped from JSON by Moshi
 * and parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * itemCount is stored as sent and is never checked against the size of item.
 */
@Parcelize
data class RecommendedItemInfoData2(

	@Json(name="trackingTag")
	val trackingTag: String? = null,

	@Json(name="itemCount")
	val itemCount: Int? = null,

	@Json(name="title")
	val title: String? = null,

	@Json(name="item")
	val item: List<RecommendedItemInfoListItemsInner>? = null

) : Parcelable
