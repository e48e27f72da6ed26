/*
 * Holds the same keys, types and null defaults as the V3 section, but its campaigns list carries
 * CampaignsdisplaySectionsbenfitsStatusHomeScreenV5 items.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize supplies the Parcelable code, so instances can pass through Android bundles and
 * intents; rate and maxRate stay independent nullable doubles.
 */
@Parcelize
data class DisplaySectionsbenfitsStatusHomeScreenV5(
		@Json(name = "id")
		val id: String? = null,
		@Json(name = "title")
		val title: String? = null,
		@Json(name = "icon")
		val icon: String? = null,
		@Json(name = "link")
		val link: String? = null,
		@Json(name = "iconSvg")
		val iconSvg: String? = null,
		@Json(name = "subtitle")
		val subtitle: String? = null,
		@Json(name = "campaigns")
		val campaigns: List<CampaignsdisplaySectionsbenfitsStatusHomeScreenV5>? = null,
		@Json(name = "rate")
		val rate: Double? = null,
		@Json(name = "maxRate")
		val maxRate: Double? = null
) : Parcelable
