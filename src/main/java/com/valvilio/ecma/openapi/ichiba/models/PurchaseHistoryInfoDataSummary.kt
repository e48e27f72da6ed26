package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All counts default to null, so a missing count stays distinct from zero.
 */
@Parcelize
data class PurchaseHistoryInfoDataSummary(
	@ApiFieldName(name = "total") val total: Int? = null,
	@ApiFieldName(name = "hits") val hits: Int? = null,
	@ApiFieldName(name = "pageCount") val pageCount: Int? = null
) : Parcelable
