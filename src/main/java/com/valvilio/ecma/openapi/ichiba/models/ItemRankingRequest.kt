package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both parts are optional; ItemRankingRequest() with no arguments is a valid instance.
 */
@Parcelize public data class ItemRankingRequest(@ApiFieldName(name = "common") val common: BrowsingHistoryAddRequestCommon? = null, @ApiFieldName(name = "features") val features: ItemRankingRequestFeatures? = null) : Parcelable
