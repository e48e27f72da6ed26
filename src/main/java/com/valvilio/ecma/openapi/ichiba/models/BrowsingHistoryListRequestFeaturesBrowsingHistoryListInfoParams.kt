package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 閲覧履歴取得クエリパラメーター
 *
 */
@Parcelize
data class BrowsingHistoryListRequestFeaturesBrowsingHistoryListInfoParams(
  @Json(name = "sid") val sid: Int,
  @Json(name = "sort") val sort: Int? = null,
  @Json(name = "pageIndex") val pageIndex: Int? = null,
  @Json(name = "genreId") val genreId: Int? = null,
  @Json(name = "browsingDate") val browsingDate: String? = null,
  @Json(name = "itemType") val itemType: Int? = null,
  @Json(name = "itemNameTruncate") val itemNameTruncate: Int? = null,
  @Json(name = "shopId") val shopId: Int? = null
) : Parcelable
