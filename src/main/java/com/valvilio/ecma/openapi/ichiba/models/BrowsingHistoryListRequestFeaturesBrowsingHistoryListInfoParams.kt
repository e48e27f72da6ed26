package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * 閲覧履歴取得クエリパラメーター
 *
 */
@Parcelize
data class BrowsingHistoryListRequestFeaturesBrowsingHistoryListInfoParams(
  @ApiFieldName(name = "sid") val sid: Int,
  @ApiFieldName(name = "sort") val sort: Int? = null,
  @ApiFieldName(name = "pageIndex") val pageIndex: Int? = null,
  @ApiFieldName(name = "genreId") val genreId: Int? = null,
  @ApiFieldName(name = "browsingDate") val browsingDate: String? = null,
  @ApiFieldName(name = "itemType") val itemType: Int? = null,
  @ApiFieldName(name = "itemNameTruncate") val itemNameTruncate: Int? = null,
  @ApiFieldName(name = "shopId") val shopId: Int? = null
) : Parcelable
