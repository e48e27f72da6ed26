package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Dates are kept as unparsed Strings, so no format is checked here. Every field defaults to null,
 * and a null shopRankingList is distinct from an empty list.
 */
@Parcelize
data class InShopRankingInfoData(
    @ApiFieldName(name = "rankingValidityEndDate") val rankingValidityEndDate: String? = null,
    @ApiFieldName(name = "rankingValidityStartDate") val rankingValidityStartDate: String? = null,
    @ApiFieldName(name = "num") val num: Int? = null,
    @ApiFieldName(name = "shopName") val shopName: String? = null,
    @ApiFieldName(name = "shopUrl") val shopUrl: String? = null,
    @ApiFieldName(name = "title") val title: String? = null,
    @ApiFieldName(name = "shopId") val shopId: Int? = null,
    @ApiFieldName(name = "shopRankingList") val shopRankingList: List<InShopRankingInfoDataShopRankingList>? = null,
    @ApiFieldName(name = "rankingUpdateDate") val rankingUpdateDate: String? = null,
    @ApiFieldName(name = "status") val status: String? = null
) : Parcelable
