package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * ショップステータス情報
 *
 * @param include 取得したいショップステータス情報を設定してください 
 * @param exclude 取得したくないショップステータス情報を設定してください 
 */
@Parcelize
public data class ShopTopScreenRequestFeaturesShopTopStatusInfo(
        @ApiFieldName(name="include")
		public val include: List<String>? = null,
        @ApiFieldName(name="exclude")
		public val exclude: List<String>? = null
) : Parcelable
