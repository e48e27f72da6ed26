package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * ショップステータス情報
 *
 * @param include 取得したいショップステータス情報を設定してください 
 * @param exclude 取得したくないショップステータス情報を設定してください 
 */
@Parcelize
public data class ShopTopScreenRequestFeaturesShopTopStatusInfo(
        @Json(name="include")
		public val include: List<String>? = null,
        @Json(name="exclude")
		public val exclude: List<String>? = null
) : Parcelable
