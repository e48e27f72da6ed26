package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * サブバナー一覧を取得するオブジェクトです。
 *
 * @property include 表示サブバナーを選択的に明示的に指定していします。
 * @property exclude 非表示のサブバナーIdを指定できます。
 */
@Parcelize
data class IchibaAppHomeScreenRequestFeaturesSubFestivalBInfo (
	@ApiFieldName(name = "include")
	val include: List<String>? = null,
	@ApiFieldName(name = "exclude")
	val exclude: List<String>? = null
) : Parcelable
