package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * サブバナー一覧を取得するオブジェクトです。
 *
 * @property include 表示サブバナーを選択的に明示的に指定していします。
 * @property exclude 非表示のサブバナーIdを指定できます。
 */
@Parcelize
data class IchibaAppHomeScreenRequestFeaturesSubFestivalBInfo (
	@Json(name = "include")
	val include: List<String>? = null,
	@Json(name = "exclude")
	val exclude: List<String>? = null
) : Parcelable
