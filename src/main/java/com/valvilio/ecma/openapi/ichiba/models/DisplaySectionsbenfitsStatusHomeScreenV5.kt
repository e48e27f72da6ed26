package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is optional. rate and maxRate can each be null on its own, so check both before
 * comparing. Campaign elements must be parcelable.
 */
@Parcelize
data class DisplaySectionsbenfitsStatusHomeScreenV5(
		@ApiFieldName(name = "id")
		val id: String? = null,
		@ApiFieldName(name = "title")
		val title: String? = null,
		@ApiFieldName(name = "icon")
		val icon: String? = null,
		@ApiFieldName(name = "link")
		val link: String? = null,
		@ApiFieldName(name = "iconSvg")
		val iconSvg: String? = null,
		@ApiFieldName(name = "subtitle")
		val subtitle: String? = null,
		@ApiFieldName(name = "campaigns")
		val campaigns: List<CampaignsdisplaySectionsbenfitsStatusHomeScreenV5>? = null,
		@ApiFieldName(name = "rate")
		val rate: Double? = null,
		@ApiFieldName(name = "maxRate")
		val maxRate: Double? = null
) : Parcelable
