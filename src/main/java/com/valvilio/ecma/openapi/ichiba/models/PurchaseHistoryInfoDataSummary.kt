/*
 * Holds the paging counts of a purchase-history response; each one is null when the JSON leaves it
 * out.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseHistoryInfoDataSummary(
	@Json(name = "total") val total: Int? = null,
	@Json(name = "hits") val hits: Int? = null,
	@Json(name = "pageCount") val pageCount: Int? = null
) : Parcelable
